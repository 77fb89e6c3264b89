/*
 * The constructor accepts a marker object and ignores it; the class has no other members.
 */
package unnamed;

public final class WeChatAuthCompanion {
    public WeChatAuthCompanion(Object marker) {
    }
}
