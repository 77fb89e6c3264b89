/*
 * Returns its stored value from getValueInternal regardless of frames, keyframe values or
 * progress; with the no-argument constructor that value is null.
 */
package unnamed;

public class AnimationValueCallback<T> {
    public T value;

    public AnimationValueCallback() {
    }

    public AnimationValueCallback(T value) {
        this.value = value;
    }

    public T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
