package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Pass the theme so themed attributes in the drawable resolve; density is the target density.
 */
public class DrawableLoader {
    public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
        return resources.getDrawable(resId, theme);
    }

    public static Drawable getDrawableForDensity(Resources resources, int resId, int density, Resources.Theme theme) {
        return resources.getDrawableForDensity(resId, density, theme);
    }
}
