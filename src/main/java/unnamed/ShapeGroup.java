/*
 * Immutable record of a shape group's settings: name, animatable position, list of animatable
 * points, anchor, blend mode, in-offset, style, outline, a fixed rotation and a closed flag. As a
 * ShapeContentFactory, createContent wraps this object with the render context and base layer in a
 * new ShapeGroupContent, leaving the composition unused. The getters hand back the stored fields
 * unchanged.
 */
package unnamed;

import java.util.List;

public class ShapeGroup implements ShapeContentFactory {
    public final String name;
    public final AnimatableFloatValue position;
    public final ShapeStyle style;
    public final AnchorValue anchor;
    public final BlendModeValue blendMode;
    public final boolean closed;
    public final AnimatableFloatValue inOffset;
    public final ShapeOutline outline;
    /**
     * Unlike position and inOffset, rotation is a plain float and does not animate.
     */
    public final float rotation;
    public final List<AnimatableFloatValue> points;

    /**
     * The parameter order differs from the field order above, so callers must follow this list,
     * not the declarations.
     */
    public ShapeGroup(String name, AnimatableFloatValue position, List<AnimatableFloatValue> points,
            AnchorValue anchor, BlendModeValue blendMode, AnimatableFloatValue inOffset,
            ShapeStyle style, ShapeOutline outline, float rotation, boolean closed) {
        this.name = name;
        this.position = position;
        // The caller's list is stored as-is, so later changes to it show through getPoints.
        this.points = points;
        this.anchor = anchor;
        this.blendMode = blendMode;
        this.inOffset = inOffset;
        this.style = style;
        this.outline = outline;
        this.rotation = rotation;
        this.closed = closed;
    }

    public AnimatableFloatValue getPosition() {
        return position;
    }

    public boolean isClosed() {
        return closed;
    }

    public float getRotation() {
        return rotation;
    }

    public AnchorValue getAnchor() {
        return anchor;
    }

    public ShapeOutline getOutline() {
        return outline;
    }

    @Override
    public RenderedContent createContent(ShadowRenderContext renderContext,
            RenderComposition composition, ShadowShape baseLayer) {
        return new ShapeGroupContent(renderContext, baseLayer, this);
    }

    public List<AnimatableFloatValue> getPoints() {
        return points;
    }

    public ShapeStyle getStyle() {
        return style;
    }

    public BlendModeValue getBlendMode() {
        return blendMode;
    }

    public String getName() {
        return name;
    }

    public AnimatableFloatValue getInOffset() {
        return inOffset;
    }
}
