/*
 * Runnable that dismisses its popup when run. It checks isShowing first, so a popup that is
 * already closed is left alone.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissPopupRunnable implements Runnable {
    public final PopupWindow popupWindow;

    public DismissPopupRunnable(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
