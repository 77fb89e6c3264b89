/*
 * Immutable description of an animated rectangle shape: name, position, size, corner radius and a
 * reversed flag. As a ShapeContentFactory, createContent wraps this object with the render context
 * and base layer in a new RectangleShapeContent, leaving the composition argument unused.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ShapeContentFactory {

    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValue<PointF, PointF> size;
    public final AnimatableFloatValue cornerRadius;
    public final boolean reversed;

    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatableValue<PointF, PointF> size, AnimatableFloatValue cornerRadius,
            boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public AnimatableValue<PointF, PointF> getSize() {
        return size;
    }

    @Override
    public RenderedContent createContent(ShadowRenderContext renderContext, RenderComposition composition,
            ShadowShape baseLayer) {
        return new RectangleShapeContent(renderContext, baseLayer, this);
    }

    public boolean isReversed() {
        return reversed;
    }

    public AnimatableFloatValue getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public String toString() {
        // Only position and size appear in the text; name, corner radius and reversed are left
        // out.
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }
}
