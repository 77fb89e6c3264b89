package unnamed;

public class ValueCallbackKeyframeAnimation<K, A> extends liil1ll<K, A> {
    public final A valueCallbackValue;

    public ValueCallbackKeyframeAnimation(D4<A> callback, A valueCallbackValue) {
        li11lil(callback);
        this.valueCallbackValue = valueCallbackValue;
    }

    @Override
    public A lliiii1() {
        A value = valueCallback == null ? null : valueCallback.getValueInternal(0f, 0f, valueCallbackValue,
                valueCallbackValue, getProgress(), getProgress(), getProgress());
        return value != null ? value : valueCallbackValue;
    }
}
