package unnamed;

import java.util.List;

public class illill1 implements lii1i1i<Float, Float> {
    public final List<Keyframe<Float>> keyframes;

    public illill1(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public KeyframeListAnimation createAnimation() {
        return new KeyframeListAnimation(keyframes);
    }
}
