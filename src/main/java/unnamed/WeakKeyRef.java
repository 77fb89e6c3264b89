/*
 * Holds a TrackedObject weakly and a key strongly, so the key can still be read after the garbage
 * collector clears the referent.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyRef extends WeakReference<TrackedObject> {
    public final Object key;

    public WeakKeyRef(TrackedObject referent, Object key) {
        super(referent);
        this.key = key;
    }
}
