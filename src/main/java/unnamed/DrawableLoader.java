package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Pass the theme so themed attributes in the drawable resolve; i2 is the target density.
 */
public class DrawableLoader {
    public static Drawable getDrawable(Resources resources, int i, Resources.Theme theme) {
        return resources.getDrawable(i, theme);
    }

    public static Drawable getDrawableForDensity(Resources resources, int i, int i2, Resources.Theme theme) {
        return resources.getDrawableForDensity(i, i2, theme);
    }
}
