/*
 * Returns a new ComputedValue on each call and does not read the source argument.
 */
package unnamed;

public final class ValueComputer {
    public static ComputedValue compute(DeferredValueSource source) {
        return new ComputedValue();
    }
}
