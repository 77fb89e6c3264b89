package unnamed;

public class s0<T> extends Keyframe<T> {
    public s0(T value) {
        super(value, value, 0f, Float.MAX_VALUE);
    }
}
