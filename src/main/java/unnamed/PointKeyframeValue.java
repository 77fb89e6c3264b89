/*
 * Keyframe value with PointF start and end points, passing its list unchanged to KeyframeValue.
 */
package unnamed;

import android.graphics.PointF;
import java.util.List;

public class PointKeyframeValue extends KeyframeValue<PointF, PointF> {
    public PointKeyframeValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
