/*
 * A BaseLayer subclass that draws nothing. Its getBounds lets the superclass compute bounds first,
 * then overwrites outBounds with 0, 0, 0, 0, so callers always see an empty rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class ShadowDrawable extends BaseLayer {
    public ShadowDrawable(ShadowRenderContext shadowRenderContext, ShadowPath path) {
        super(shadowRenderContext, path);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {

    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        outBounds.set(0, 0, 0, 0);
    }
}
