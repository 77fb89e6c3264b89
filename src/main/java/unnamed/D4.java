package unnamed;

public class D4<T> {
    public T value;

    public D4() {
    }

    public D4(T value) {
        this.value = value;
    }

    public T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
