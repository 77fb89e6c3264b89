package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Abstract layer that draws onto a Canvas given its parent's transform matrix, a DrawContext and
 * the canvas width.
 */
public abstract class DrawLayer {
    public abstract void draw(Matrix parentMatrix, DrawContext drawContext, int canvasWidth, Canvas canvas);
}
