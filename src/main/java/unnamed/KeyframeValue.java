/*
 * Wraps a list of keyframes of type K under a second type parameter A.
 */
package unnamed;

import java.util.List;

public class KeyframeValue<K, A> {
    public final List<Keyframe<K>> keyframes;

    public KeyframeValue(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
