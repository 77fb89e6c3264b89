/*
 * Detaches a global-layout listener from the given ViewTreeObserver. A null observer throws
 * NullPointerException.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ViewTreeListenerUtils {

    public static void removeGlobalLayoutListener(
            final ViewTreeObserver observer,
            final ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

}
