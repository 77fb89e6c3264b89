/*
 * Returns a locale's layout direction through Android's TextUtils helper.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
