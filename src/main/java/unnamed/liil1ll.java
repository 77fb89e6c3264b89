package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class liil1ll<K, A> {
    public final List<AnimationListener> listeners = new ArrayList<>();
    public AnimationValueCallback<A> valueCallback;
    public float progress;

    public void l1l111i(AnimationListener listener) {
        listeners.add(listener);
    }

    public void l11il1i(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public void li11lil(AnimationValueCallback<A> callback) {
        valueCallback = callback;
    }

    public float getProgress() {
        return progress;
    }

    public abstract A lliiii1();
}
