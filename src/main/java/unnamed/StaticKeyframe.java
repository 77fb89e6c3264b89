/*
 * Builds a Keyframe from a single value, passing it in both value slots, with 0f and
 * Float.MAX_VALUE as the remaining arguments.
 */
package unnamed;

public class StaticKeyframe<T> extends Keyframe<T> {
    public StaticKeyframe(T value) {
        super(value, value, 0f, Float.MAX_VALUE);
    }
}
