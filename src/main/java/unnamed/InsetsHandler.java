/*
 * Applies window insets to a view, given the view's starting padding, and returns the insets to
 * pass on.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsHandler {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, Bounds initialPadding);
}
