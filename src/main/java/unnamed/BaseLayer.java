/*
 * Abstract layer that holds its render context, model, attached animations and a reusable bounds
 * matrix; subclasses implement draw. The base getBounds only copies parentMatrix into boundsMatrix
 * and leaves outBounds unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLayer {
    public final ShadowRenderContext renderContext;
    public final ShadowPath layerModel;
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
    /**
     * A single instance reused by every getBounds call, so each call overwrites the previous
     * matrix.
     */
    public final Matrix boundsMatrix = new Matrix();

    public BaseLayer(ShadowRenderContext renderContext, ShadowPath layerModel) {
        this.renderContext = renderContext;
        this.layerModel = layerModel;
    }

    public abstract void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        boundsMatrix.set(parentMatrix);
    }

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        // Null animations are skipped, so the list never contains null.
        if (animation != null) {
            animations.add(animation);
        }
    }
}
