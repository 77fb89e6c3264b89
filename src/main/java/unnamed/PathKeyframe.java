/*
 * Keyframe between two points that can also carry an android Path; path stays null until assigned,
 * and getPath returns it as is.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe<PointF> {
    public Path path;

    public PathKeyframe(PointF startValue, PointF endValue, float startFrame, Float endFrame) {
        super(startValue, endValue, startFrame, endFrame);
    }

    public Path getPath() {
        return path;
    }
}
