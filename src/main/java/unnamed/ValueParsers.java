/*
 * Builds animation values that do not change over time from JSON. Each parser reads one value from
 * the reader and wraps it in a StaticKeyframe inside a one-element immutable list. The composition
 * argument is accepted but not read.
 */
package unnamed;

import android.graphics.PointF;
import java.io.EOFException;
import java.util.Collections;

public final class ValueParsers {
    public static FloatKeyframeValue parseFloat(JsonCodec reader, AnimationComposition composition) throws EOFException, MalformedJsonError {
        // The double is narrowed to float, so any precision beyond float is dropped.
        float value = (float) reader.nextDouble();
        return new FloatKeyframeValue(Collections.<Keyframe<Float>>singletonList(new StaticKeyframe<>(value)));
    }

    public static PointKeyframeValue parsePoint(JsonCodec reader, AnimationComposition composition) throws EOFException, MalformedJsonError {
        PointF point = JsonUtils.jsonToPoint(reader, 1f);
        return new PointKeyframeValue(Collections.<Keyframe<PointF>>singletonList(new StaticKeyframe<>(point)));
    }
}
