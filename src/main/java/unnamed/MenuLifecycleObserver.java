/*
 * Registers a lifecycle observer as soon as it is constructed and keeps both references, so
 * removeObserver later unregisters the same instance.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class MenuLifecycleObserver {
    public final Lifecycle lifecycle;
    public final LifecycleEventObserver observer;

    public MenuLifecycleObserver(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        // Registration happens here, so creating the object alone starts event delivery.
        lifecycle.addObserver(observer);
    }

    public void removeObserver() {
        lifecycle.removeObserver(observer);
    }
}
