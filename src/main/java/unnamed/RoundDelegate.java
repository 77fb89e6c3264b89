/*
 * GradientDrawable subclass that holds corner settings and builds a clip path matching its bounds.
 * bind sets it as a view's background and does nothing for a null delegate.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The shape background of the round views, built from XML attributes by {@link #factory}.
 */
public class RoundDelegate extends GradientDrawable {
    public static final GradientDrawableFactory factory = new GradientDrawableFactory();
    public static final GradientDrawableFactory Companion = factory;

    public boolean useGradient;
    public boolean gradientCenterIsProportion = true;
    public int strokeWidth;
    public float[] cornerRadii;
    public float cornerRadius;
    public boolean sideDependent;
    public final Path clipPath = new Path();

    public static void bind(View view, RoundDelegate delegate) {
        if (delegate != null) {
            view.setBackground(delegate);
        }
    }

    public boolean isRounded() {
        // Rounded when a per-corner array exists or the single radius is above zero. A zero radius
        // with no array counts as square.
        return cornerRadii != null || cornerRadius > 0f;
    }

    public Boolean isSolid() {
        return useGradient;
    }

    public Path getClipPath() {
        // One Path object is reused, so each call resets the path returned earlier. The per-corner
        // array wins over cornerRadius and needs eight values, an x and a y radius for each
        // corner.
        clipPath.reset();
        RectF rect = new RectF(getBounds());
        if (cornerRadii != null) {
            clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        return clipPath;
    }
}
