/*
 * Holds float keyframes and hands the list to a new KeyframeListAnimation each time
 * createAnimation is called.
 */
package unnamed;

import java.util.List;

public class AnimatableFloatValue implements AnimatableValue<Float, Float> {
    public final List<Keyframe<Float>> keyframes;

    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public KeyframeListAnimation createAnimation() {
        return new KeyframeListAnimation(keyframes);
    }
}
