/*
 * Parses a decimal int and returns defaultValue on NumberFormatException, so null, "" or "12x" all
 * give the default.
 */
package unnamed;

public final class ParseUtil {
    public static int parseInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
