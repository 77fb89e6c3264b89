/*
 * Wraps platform WindowInsets and keeps the root view and the root insets, which are set
 * separately after construction.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompat {
    public final WindowInsets platformInsets;
    /**
     * Stays null until setInsets is called.
     */
    public InsetsCompat rootInsets;
    public View rootView;

    public InsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public static InsetsCompat wrap(WindowInsets insets) {
        return new InsetsCompat(insets);
    }

    public void setInsets(InsetsCompat insets) {
        this.rootInsets = insets;
    }

    public void setRootView(View view) {
        this.rootView = view;
    }
}
