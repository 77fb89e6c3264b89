/*
 * Static pass-throughs that read and set a PopupWindow's window layout type and whether it
 * overlaps its anchor. The PopupWindow methods they call exist only from API level 23.
 */
package unnamed;

import android.widget.PopupWindow;

public class PopupWindowHelper {
    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }
}
