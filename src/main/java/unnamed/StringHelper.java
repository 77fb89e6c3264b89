/*
 * Treats null, empty and whitespace-only strings as empty, because the value is trimmed first.
 */
package unnamed;

public final class StringHelper {
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }
}
