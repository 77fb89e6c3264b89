/*
 * Abstract reset and enable contract; create always returns a new DefaultStateController.
 */
package unnamed;

public abstract class StateController {
    public abstract void reset();

    public abstract void setEnabled(boolean isEnabled);

    public static StateController create() {
        return new DefaultStateController();
    }
}
