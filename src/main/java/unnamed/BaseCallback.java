/*
 * Abstract base whose default answers are all false; a subclass must override isEnabled or
 * hasFeature to turn anything on.
 */
package unnamed;

public abstract class BaseCallback {
    public BaseCallback() {}

    /**
     * The marker is ignored.
     */
    public BaseCallback(AccessMarker marker) {
        this();
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean hasFeature(int[] callbackType) {
        return false;
    }
}
