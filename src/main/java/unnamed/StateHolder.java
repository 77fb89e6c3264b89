/*
 * Keeps the StateHolderKey passed at construction in a final public field.
 */
package unnamed;

public class StateHolder {
    public final StateHolderKey key;

    public StateHolder(StateHolderKey key) {
        this.key = key;
    }
}
