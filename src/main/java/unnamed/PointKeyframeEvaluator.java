/*
 * Interpolates a point between a keyframe's start and end values, and a non-null result from the
 * value callback replaces the computed point. The computed result is one reused PointF field, so a
 * caller must copy it before the next call overwrites it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeEvaluator extends KeyframeAnimation<PointF> {
  public final PointF tempPoint = new PointF();

  public PointKeyframeEvaluator(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress,float interpolatedKeyframeProgress, float overallProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;

    if (valueCallback != null) {

      // The callback is given the animation's current interpolated and overall progress, not the
      // progress arguments of this call.
      PointF value =
          valueCallback.getValueInternal(
              keyframe.startFrame,
              keyframe.endFrame,
              startPoint,
              endPoint,
              keyframeProgress,
              getInterpolatedCurrentKeyframeProgress(),
              getProgress());
      if (value != null) {
        return value;
      }
    }
    tempPoint.set(startPoint.x + interpolatedKeyframeProgress * (endPoint.x - startPoint.x),
            startPoint.y + overallProgress * (endPoint.y - startPoint.y));
    return tempPoint;
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    // Passes one progress value for all three, so both coordinates move linearly: start (0,0), end
    // (10,20) at 0.5 gives (5,10).
    return getValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
  }
}
