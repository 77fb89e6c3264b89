/*
 * Immutable description of a polygon-style shape: name, ShapeType, keyframed position, anchor
 * point, corner radius, size, roundness, rotation and smoothness, plus hidden and reversed flags.
 * toContent turns it into a new PolygonContent for a given host and layer on each call. The
 * getters hand out the stored keyframe objects themselves, so all content built from one model
 * shares them.
 */
package unnamed;

import android.graphics.PointF;

public class ShapeContentModel implements ShapeContentFactory {
    /**
     * The anchor is the only point-valued keyframe; every other animated property is a float
     * keyframe.
     */
    public final KeyframeValue<PointF, PointF> anchor;
    public final FloatKeyframeValue cornerRadius;
    /**
     * hidden and reversed are only stored here; the model itself does not act on them.
     */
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
     * exactly this order.
     */
    public ShapeContentModel(String name, ShapeType type, FloatKeyframeValue position, KeyframeValue<PointF, PointF> anchor, FloatKeyframeValue cornerRadius, FloatKeyframeValue size, FloatKeyframeValue roundness, FloatKeyframeValue rotation, FloatKeyframeValue smoothness, boolean hidden, boolean reversed) {
        this.name = name;
        this.type = type;
        this.position = position;
        this.anchor = anchor;
        this.cornerRadius = cornerRadius;
        this.size = size;
        this.roundness = roundness;
        this.rotation = rotation;
        this.smoothness = smoothness;
        this.hidden = hidden;
        this.reversed = reversed;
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
     * The composition is not passed on; PolygonContent receives only the host, the layer and this
     * model.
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
