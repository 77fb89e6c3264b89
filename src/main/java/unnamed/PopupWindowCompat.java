/*
 * Forwards a drop-down show call with gravity directly to PopupWindow, with no version check and
 * no logic added.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowCompat {

    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff,
                                      int yoff, int gravity) {
        popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
