/*
 * Builds a BlendModeColorFilter from a color and a mode passed as Object, which is cast to
 * BlendMode, so any other type throws ClassCastException.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public class BlendColorFilters {

    public static ColorFilter createBlendModeFilter(
            int color,
            Object mode) {
        return new BlendModeColorFilter(color, (BlendMode) mode);
    }

}
