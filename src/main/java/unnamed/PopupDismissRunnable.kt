/*
 * Dismisses the popup only while it is showing, so a run after it has closed does nothing.
 */
package unnamed

import android.widget.PopupWindow

class PopupDismissRunnable(private val popupWindow: PopupWindow) : Runnable {
    override fun run() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
