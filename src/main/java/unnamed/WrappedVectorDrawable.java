/*
 * Drawing, alpha, color filter and opacity are all forwarded to the vectorDrawable field inherited
 * from DrawableUtil, so this object draws what that drawable draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class WrappedVectorDrawable extends DrawableUtil {
    @Override
    public void draw(Canvas canvas) {
        vectorDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        vectorDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        vectorDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return vectorDrawable.getOpacity();
    }
}
