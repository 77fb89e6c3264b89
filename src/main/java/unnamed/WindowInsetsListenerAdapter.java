/*
 * Adapts an insets handler to androidx's OnApplyWindowInsetsListener. On every dispatch it passes
 * the view and insets along with a new Bounds built from the stored one, and returns the handler's
 * result as the listener's result.
 */
package unnamed;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public class WindowInsetsListenerAdapter implements OnApplyWindowInsetsListener {
    public final InsetsHandler outerCallback;
    public final Bounds innerCallback;

    public WindowInsetsListenerAdapter(InsetsHandler outerCallback, Bounds innerCallback) {
        this.outerCallback = outerCallback;
        this.innerCallback = innerCallback;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return outerCallback.onApplyInsets(view, insets, new Bounds(innerCallback));
    }
}
