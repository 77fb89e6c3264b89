/*
 * Static pass-throughs to View's clip-bounds getter and setter and its isInLayout check; passing
 * null to setClipBounds removes clipping.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewHelper {
    public static void setClipBounds(View view, Rect rect) {
        view.setClipBounds(rect);
    }

    public static Rect getClipBounds(View view) {
        return view.getClipBounds();
    }

    public static boolean isInLayout(View view) {
        return view.isInLayout();
    }
}
