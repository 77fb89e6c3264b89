/*
 * Pre-draw listener that holds its SizeResolver weakly, so registering it on a view tree does not
 * keep the resolver alive. Each pre-draw asks a still-reachable resolver to check its size, and
 * returning true lets the draw proceed.
 */
package unnamed;

import android.util.Log;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakViewTargetListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference<SizeResolver> targetRef;

    public WeakViewTargetListener(SizeResolver resolver) {
        this.targetRef = new WeakReference<>(resolver);
    }

    @Override
    public boolean onPreDraw() {
        if (Log.isLoggable("ViewTarget", 2)) {
            new StringBuilder().append("OnGlobalLayoutListener called attachStateListener=").append(this);
        }
        SizeResolver resolver = this.targetRef.get();
        if (resolver != null) {
            resolver.checkSize();
        }
        return true;
    }
}
