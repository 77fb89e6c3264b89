/*
 * Key type with no fields and no equals override, so instances differ only by identity.
 */
package unnamed;

public class StateHolderKey {
    public StateHolderKey(Object marker) {
    }
}
