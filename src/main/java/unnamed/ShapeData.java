/*
 * A path shape made of a start point, a closed flag and the vertex list that follows the start
 * point. The list reference is fixed at construction, but the start point and the closed flag can
 * change afterwards.
 */
package unnamed;

import android.graphics.PointF;
import java.util.List;

public class ShapeData {
    public final List<CurveVertex> curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List<CurveVertex> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }

    public List<CurveVertex> getCurveVertices() { return curves; }
    public PointF getInitialPoint() { return initialPoint; }
    public boolean isClosed() { return closed; }
    public void setClosed(boolean closed) { this.closed = closed; }

    /**
     * Reuses the existing point when there is one, so anyone holding the returned PointF sees the
     * new coordinates; a PointF is created only when none exists yet.
     */
    public void setInitialPoint(float x, float y) {
        if (initialPoint == null) {
            initialPoint = new PointF();
        }
        initialPoint.set(x, y);
    }
}
