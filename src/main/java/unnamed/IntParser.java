/*
 * Parses integers leniently: null or empty text returns 0 without parsing.
 */
package unnamed;

import android.text.TextUtils;

public class IntParser {

    public static int parseInt(String str) {
        return parseIntWithRadix(str, 10);
    }

    public static int parseIntWithRadix(String str, int radix) {
        int n = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                // Malformed or out-of-range text such as "12x" or "2147483648" is reported through
                // DebugLog.check and yields 0.
                n = Integer.parseInt(str, radix);
            } catch (NumberFormatException e) {
                DebugLog.check(false, e.toString());
            }
        }
        return n;
    }

}
