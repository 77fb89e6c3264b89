/*
 * Static pass-throughs to View methods for relative padding, generated IDs, label links, layer
 * paint, layout direction and the attached display. Each helper forwards its arguments unchanged
 * and returns the View's own result.
 */
package unnamed;

import android.graphics.Paint;
import android.view.Display;
import android.view.View;

public class ViewCompatHelper {

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        // Start and end follow the layout direction, so in right-to-left layouts start is the
        // right edge.
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static boolean isPaddingRelative(View view) {
        return view.isPaddingRelative();
    }

    public static int generateViewId() {
        // The ID comes from the platform counter, which avoids values used by aapt-generated IDs.
        return View.generateViewId();
    }

    public static void setLabelFor(View view, int id) {
        // Links this view as the accessibility label for the view with the given id.
        view.setLabelFor(id);
    }

    public static int getLabelFor(View view) {
        return view.getLabelFor();
    }

    public static void setLayerPaint(View view, Paint paint) {
        view.setLayerPaint(paint);
    }

    public static void setLayoutDirection(View view, int layoutDirection) {
        view.setLayoutDirection(layoutDirection);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static Display getDisplay(View view) {
        // Returns null while the view is not attached to a window.
        return view.getDisplay();
    }
}
