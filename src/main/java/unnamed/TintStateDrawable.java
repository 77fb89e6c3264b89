/*
 * Drawable that holds a ConstantState and Resources and returns the given state from
 * getConstantState, so drawables created from that state are built by it rather than copied from
 * this object.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class TintStateDrawable extends Drawable {
    public final Drawable.ConstantState state;
    public final Resources resources;

    public TintStateDrawable(Drawable.ConstantState state, Resources resources) {
        this.state = state;
        this.resources = resources;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the framework that the drawable may have partly transparent pixels, so
        // whatever lies behind it is still drawn.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }
}
