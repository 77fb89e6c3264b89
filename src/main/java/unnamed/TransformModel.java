package unnamed;

import android.graphics.PointF;

public class TransformModel {
    public lii1i1i<PointF, PointF> anchorPoint;
    public lii1i1i<PointF, PointF> position;
    public lii1i1i<ScaleXY, ScaleXY> scale;
    public lii1i1i<Float, Float> rotation;
    public lii1i1i<Integer, Integer> opacity;
    public lii1i1i<Float, Float> startOpacity;
    public lii1i1i<Float, Float> endOpacity;
    public lii1i1i<Float, Float> skew;
    public lii1i1i<Float, Float> skewAngle;

    public lii1i1i<PointF, PointF> getAnchorPoint() { return anchorPoint; }
    public lii1i1i<PointF, PointF> getPosition() { return position; }
    public lii1i1i<ScaleXY, ScaleXY> getScale() { return scale; }
    public lii1i1i<Float, Float> getRotation() { return rotation; }
    public lii1i1i<Integer, Integer> getOpacity() { return opacity; }
    public lii1i1i<Float, Float> getStartOpacity() { return startOpacity; }
    public lii1i1i<Float, Float> getEndOpacity() { return endOpacity; }
    public lii1i1i<Float, Float> getSkew() { return skew; }
    public lii1i1i<Float, Float> getSkewAngle() { return skewAngle; }
}
