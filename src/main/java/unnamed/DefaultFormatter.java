/*
 * Formats an int as plain decimal text; for example, -5 gives "-5".
 */
package unnamed;

public final class DefaultFormatter {
    public String format(int value) {
        return String.valueOf(value);
    }
}
