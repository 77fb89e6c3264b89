/*
 * Applies the platform ThemeOverlay style without force, so attributes the theme already sets are
 * kept.
 */
package unnamed;

import android.content.res.Resources;

public final class LegacyThemeUtils {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.applyStyle(android.R.style.ThemeOverlay, false);
    }
}
