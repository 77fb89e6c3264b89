/*
 * Two distinct marker objects, compared by identity, for a slot's idle and pending states.
 */
package unnamed;

public final class StateFlowSymbols {
    public static final Object NONE = new Object();
    public static final Object PENDING = new Object();
}
