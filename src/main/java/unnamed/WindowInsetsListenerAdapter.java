package unnamed;

import android.view.View;

public class WindowInsetsListenerAdapter implements InsetsListener {
    public final InsetsHandler outerCallback;
    public final Bounds innerCallback;

    public WindowInsetsListenerAdapter(InsetsHandler outerCallback, Bounds innerCallback) {
        this.outerCallback = outerCallback;
        this.innerCallback = innerCallback;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        // A new Bounds is built from innerCallback on every call instead of passing innerCallback
        // itself.
        return outerCallback.onApplyInsets(view, insets, new Bounds(innerCallback));
    }
}
