/*
 * Wraps any property object in a new Delegate on every call.
 */
package unnamed;

public final class PropertyDelegates {
    public static Delegate asDelegate(Object property) {
        return new Delegate(property);
    }
}
