/*
 * Forwards a pointer-capture change directly to a window callback.
 */
package unnamed;

import android.view.Window;

public class PointerCaptureHelper {
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean captured) {
        callback.onPointerCaptureChanged(captured);
    }
}
