/*
 * Reads one point from the JSON reader at scale 1 and wraps it as the only keyframe, a
 * StaticKeyframe.
 */
package unnamed;

import android.graphics.PointF;
import java.io.EOFException;
import java.util.Collections;

public final class PathValueParser {
    public static KeyframeValue<PointF, PointF> parseSplitPath(JsonCodec reader, AnimationComposition composition) throws EOFException, MalformedJsonError {
        PointF point = JsonUtils.jsonToPoint(reader, 1f);
        return new KeyframeValue<>(Collections.<Keyframe<PointF>>singletonList(new StaticKeyframe<>(point)));
    }
}
