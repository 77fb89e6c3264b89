package unnamed;

import android.graphics.PointF;

/**
 * Immutable polygon or star shape description; each field holds an animatable value.
 */
public class ShapeContentModel implements ShapeContentFactory {
    public final KeyframeValue<PointF, PointF> anchor;
    public final FloatKeyframeValue cornerRadius;
    public final boolean hidden;
    public final String name;
    public final FloatKeyframeValue position;
    public final boolean reversed;
    public final FloatKeyframeValue rotation;
    public final FloatKeyframeValue roundness;
    public final FloatKeyframeValue size;
    public final FloatKeyframeValue smoothness;
    public final ShapeType type;

    /**
     * Callers must pass position, anchor, corner radius, size, roundness, rotation, smoothness in
     * exactly this order; the parameter names do not distinguish them.
     */
    public ShapeContentModel(String str, ShapeType shapeType, FloatKeyframeValue floatValue, KeyframeValue<PointF, PointF> pointValue, FloatKeyframeValue floatValue2, FloatKeyframeValue floatValue3, FloatKeyframeValue floatValue4, FloatKeyframeValue floatValue5, FloatKeyframeValue floatValue6, boolean z, boolean z2) {
        name = str;
        type = shapeType;
        position = floatValue;
        anchor = pointValue;
        cornerRadius = floatValue2;
        size = floatValue3;
        roundness = floatValue4;
        rotation = floatValue5;
        smoothness = floatValue6;
        hidden = z;
        reversed = z2;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public FloatKeyframeValue getPosition() {
        return position;
    }

    public FloatKeyframeValue getRotation() {
        return rotation;
    }

    public boolean isReversed() {
        return reversed;
    }

    public FloatKeyframeValue getRoundness() {
        return roundness;
    }

    /**
     * Builds new drawable content on every call; the composition is not used.
     */
    @Override
    public DrawContent toContent(AnimationHost host, AnimationComposition composition, DrawingLayer layer) {
        return new PolygonContent(host, layer, this);
    }

    public FloatKeyframeValue getSmoothness() {
        return smoothness;
    }

    public FloatKeyframeValue getSize() {
        return size;
    }

    public FloatKeyframeValue getCornerRadius() {
        return cornerRadius;
    }

    public KeyframeValue<PointF, PointF> getAnchor() {
        return anchor;
    }

    public ShapeType getType() {
        return type;
    }
}
