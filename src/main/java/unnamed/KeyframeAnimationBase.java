/*
 * Holds an animation's progress, an optional value callback and change listeners. A new progress
 * notifies each listener in the order it was added, and subclasses compute the value for that
 * progress.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimationBase<K, A> {
    public final List<AnimationListener> listeners = new ArrayList<>();
    public AnimationValueCallback<A> valueCallback;
    public float progress;

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        // Compares with exact float equality, so setting the same progress again notifies no
        // listener.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public void setValueCallback(AnimationValueCallback<A> callback) {
        valueCallback = callback;
    }

    public float getProgress() {
        return progress;
    }

    public abstract A currentValue();
}
