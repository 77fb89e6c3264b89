package unnamed;

import android.content.res.Resources;

public class ThemeUtils {

    /**
     * Calls rebase on the theme.
     *
     * @see Resources.Theme#rebase()
     */
    public static void rebaseTheme(Resources.Theme theme) {
        // Theme.rebase exists only from Android API level 29 onward.
        theme.rebase();
    }
}
