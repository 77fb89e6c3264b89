/*
 * Animates a single fixed value through a callback. currentValue passes that value as both start
 * and end, along with the current progress, and falls back to it when no callback is set or the
 * callback returns null.
 */
package unnamed;

public class ValueCallbackKeyframeAnimation<K, A> extends KeyframeAnimationBase<K, A> {
    public final A valueCallbackValue;

    public ValueCallbackKeyframeAnimation(AnimationValueCallback<A> callback, A valueCallbackValue) {
        setValueCallback(callback);
        this.valueCallbackValue = valueCallbackValue;
    }

    @Override
    public A currentValue() {
        A value = valueCallback == null ? null : valueCallback.getValueInternal(0f, 0f, valueCallbackValue,
                valueCallbackValue, getProgress(), getProgress(), getProgress());
        return value != null ? value : valueCallbackValue;
    }
}
