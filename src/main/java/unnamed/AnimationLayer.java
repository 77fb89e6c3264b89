/*
 * Collects keyframe animations in insertion order, skipping nulls, in a public list callers read
 * directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnimationLayer {
    public final List<KeyframeAnimationBase<?, ?>> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimationBase<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
