/*
 * Single-method interface that creates a KeyframeAnimationBase with the same two type parameters.
 */
package unnamed;

public interface AnimatableValue<K, A> {
    KeyframeAnimationBase<K, A> createAnimation();
}
