/*
 * Static forwards to MaterialColors: getColor resolves a theme color attribute against the view's
 * context, and layer blends an overlay color onto a background at the given alpha.
 */
package unnamed;

import android.view.View;
import com.google.android.material.color.MaterialColors;

public final class ColorHelper {
    public static int getColor(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
