/*
 * Rebases a theme through ThemeUtils on API 29 and up and through LegacyThemeUtils on 23 to 28,
 * and leaves it unchanged below 23.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;

public final class ThemeHelper {

    public static void rebaseTheme(Resources.Theme theme) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            ThemeUtils.rebaseTheme(theme);
        } else if (i >= 23) {
            LegacyThemeUtils.rebaseTheme(theme);
        }
    }
}
