/*
 * Forwards to MaterialShapeUtils so a view's MaterialShapeDrawable background picks up the
 * absolute elevation of its parent views.
 */
package unnamed;

import android.view.View;
import com.google.android.material.shape.MaterialShapeUtils;

public final class ElevationUtils {
    public static void applyParentElevation(View view) {
        MaterialShapeUtils.setParentAbsoluteElevation(view);
    }
}
