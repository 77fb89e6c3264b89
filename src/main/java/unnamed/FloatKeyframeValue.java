/*
 * Holds a list of float keyframes and builds a KeyframeListAnimation over that same list on each
 * createAnimation call.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeValue {
    public final List<Keyframe<Float>> keyframes;

    public FloatKeyframeValue(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new KeyframeListAnimation(keyframes);
    }
}
