/*
 * Holds the animatable values of a layer transform: anchor point, position, scale, rotation,
 * opacity, start and end opacity, skew and skew angle. The fields are public and mutable, and each
 * getter returns its field directly, so a value set by field assignment is what the getter yields.
 * Nothing here supplies a default for an unset value, so any getter may return null.
 */
package unnamed;

import android.graphics.PointF;

public class TransformModel {
    public AnimatableValue<PointF, PointF> anchorPoint;
    public AnimatableValue<PointF, PointF> position;
    public AnimatableValue<ScaleXY, ScaleXY> scale;
    public AnimatableValue<Float, Float> rotation;
    public AnimatableValue<Integer, Integer> opacity;
    public AnimatableValue<Float, Float> startOpacity;
    public AnimatableValue<Float, Float> endOpacity;
    public AnimatableValue<Float, Float> skew;
    public AnimatableValue<Float, Float> skewAngle;

    public AnimatableValue<PointF, PointF> getAnchorPoint() { return anchorPoint; }
    public AnimatableValue<PointF, PointF> getPosition() { return position; }
    public AnimatableValue<ScaleXY, ScaleXY> getScale() { return scale; }
    public AnimatableValue<Float, Float> getRotation() { return rotation; }
    public AnimatableValue<Integer, Integer> getOpacity() { return opacity; }
    public AnimatableValue<Float, Float> getStartOpacity() { return startOpacity; }
    public AnimatableValue<Float, Float> getEndOpacity() { return endOpacity; }
    public AnimatableValue<Float, Float> getSkew() { return skew; }
    public AnimatableValue<Float, Float> getSkewAngle() { return skewAngle; }
}
