/*
 * Wraps a platform WindowInsets in a public final field. wrap is a static shortcut for the
 * constructor and does neither a null check nor a copy.
 */
package unnamed;

import android.view.WindowInsets;

public class CompatWindowInsets {
    public final WindowInsets platformInsets;

    public CompatWindowInsets(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public static CompatWindowInsets wrap(WindowInsets insets) {
        return new CompatWindowInsets(insets);
    }
}
