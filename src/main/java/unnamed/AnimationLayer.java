package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnimationLayer {
    public final List<KeyframeAnimationBase<?, ?>> animations = new ArrayList<>();

    public void llil1l1(KeyframeAnimationBase<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
