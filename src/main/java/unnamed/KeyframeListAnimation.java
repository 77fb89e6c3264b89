/*
 * Float keyframe animation that interpolates linearly between a keyframe's start and end values. A
 * value callback can replace the result.
 */
package unnamed;

import java.util.List;

public class KeyframeListAnimation extends KeyframeAnimation<Float> {
    public KeyframeListAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // If the callback returns null, the code falls back to interpolation, so a callback can
        // override only some frames.
        if (valueCallback != null) {
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, keyframeProgress, getInterpolatedCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        // Worked example: start 10, end 30 and progress 0.25 give 10 + 0.25 * 20 = 15.
        return keyframe.startValue + keyframeProgress * (keyframe.endValue - keyframe.startValue);
    }

    public float getFloatValue() {
        Float value = currentValue();
        // currentValue is null for an empty keyframe list; that case is reported here as 0.
        return value == null ? 0f : value;
    }
}
