/*
 * Selects a keyframe by the animation's progress and asks a subclass for the value inside it.
 * Progress is split evenly, so with n keyframes, keyframe i covers progress i/n up to (i+1)/n.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public final List<? extends Keyframe<T>> keyframes;

    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    /**
     * The x and y progress values are ignored; only keyframeProgress reaches the two-argument
     * form.
     */
    public T getValue(Keyframe<T> keyframe, float keyframeProgress, float xKeyframeProgress, float yKeyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }

    public Keyframe<T> getCurrentKeyframe() {
        // The index is progress * n truncated and clamped to 0..n-1. With 4 keyframes, progress
        // 0.6 gives 2.4 and index 2, while progress 1.0 gives 4, which is clamped to 3.
        int index = Math.min((int) (progress * keyframes.size()), keyframes.size() - 1);
        return keyframes.get(Math.max(index, 0));
    }

    public float getLinearCurrentKeyframeProgress() {
        float scaled = progress * keyframes.size();
        // Fraction through the current keyframe, capped at 1 from above only. With 4 keyframes,
        // progress 0.6 gives 2.4 - 2 = 0.4, and progress 1.0 gives min(1, 4 - 3) = 1.
        return Math.min(1f, scaled - getCurrentIndex());
    }

    /**
     * Equals the linear value here; subclasses can override it to reshape progress.
     */
    public float getInterpolatedCurrentKeyframeProgress() {
        return getLinearCurrentKeyframeProgress();
    }

    private int getCurrentIndex() {
        return Math.max(Math.min((int) (progress * keyframes.size()), keyframes.size() - 1), 0);
    }

    @Override
    public T currentValue() {
        // An empty list returns null before getCurrentKeyframe runs, since that would call get(0)
        // on an empty list.
        return keyframes.isEmpty() ? null : getValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
