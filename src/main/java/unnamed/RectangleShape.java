package unnamed;

import android.graphics.PointF;

/**
 * Immutable rectangle description; createContent builds a new RectangleShapeContent from it each
 * time.
 */
public class RectangleShape implements ShapeContentFactory {

    public final String name;
    public final lii1i1i<PointF, PointF> position;
    public final lii1i1i<PointF, PointF> size;
    public final illill1 cornerRadius;
    public final boolean reversed;

    public RectangleShape(String name, lii1i1i<PointF, PointF> position, lii1i1i<PointF, PointF> size, illill1 cornerRadius,
            boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    public lii1i1i<PointF, PointF> getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public lii1i1i<PointF, PointF> getSize() {
        return size;
    }

    @Override
    public RenderedContent createContent(ShadowRenderContext renderContext, RenderComposition composition,
            ShadowShape baseLayer) {
        // The composition argument is not used; the content reads position, size, corner radius
        // and direction from this object.
        return new RectangleShapeContent(renderContext, baseLayer, this);
    }

    public boolean isReversed() {
        return reversed;
    }

    public illill1 getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public String toString() {
        // Only position and size appear in the text, not name, radius or reversed.
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }
}
