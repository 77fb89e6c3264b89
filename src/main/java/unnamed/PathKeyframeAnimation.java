/*
 * Animates a point along the path of each PathKeyframe: the keyframe progress picks a distance
 * along the measured path, and the position there becomes the value. The PathMeasure is reset only
 * when the keyframe changes, and the same PointF is returned each time, so callers must copy it to
 * keep a value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation<PointF> {

  public final PointF currentPoint = new PointF();
  public final float[] pathMeasureData = new float[2];

  public final PathMeasure pathMeasure = new PathMeasure();
  public PathKeyframe pathKeyframe;

  public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.getPath();
    if (path == null) {
      // A keyframe without a path stays at its start value.
      return keyframe.startValue;
    }

    if (valueCallback != null) {
      PointF value = valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame,
        pathKeyframe.startValue, pathKeyframe.endValue, getLinearCurrentKeyframeProgress(), keyframeProgress,
          getProgress());
      if (value != null) {
        return value;
      }
    }

    if (pathKeyframe != this.pathKeyframe) {
      pathMeasure.setPath(path, false);
      this.pathKeyframe = pathKeyframe;
    }
    // Example: progress 0.25 on a path 200 units long gives the point 50 units along it.
    pathMeasure.getPosTan(keyframeProgress * pathMeasure.getLength(), pathMeasureData, null);
    currentPoint.set(pathMeasureData[0], pathMeasureData[1]);

    return currentPoint;
  }
}
