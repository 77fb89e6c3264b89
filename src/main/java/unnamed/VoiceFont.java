/*
 * Holds a code string, readable through the public field or its getter.
 */
package unnamed;

public class VoiceFont {
    public String code;

    public String getCode() {
        return code;
    }
}
