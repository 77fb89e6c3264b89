/*
 * Adapter names: getValue returns currentValue, and addUpdateListener calls addListener.
 */
package unnamed;

public abstract class BaseKeyframeAnimation<K, A> extends KeyframeAnimationBase<K, A> {
    public A getValue() {
        return currentValue();
    }

    public void addUpdateListener(AnimationListener listener) {
        addListener(listener);
    }
}
