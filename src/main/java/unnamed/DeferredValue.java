/*
 * Wraps a DeferredValueSource as a zero-argument Kotlin function; each invoke passes it to
 * ValueComputer.compute, so computing waits until called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredValue extends Lambda<ComputedValue> implements Function0<ComputedValue> {
    public final DeferredValueSource source;

    public DeferredValue(DeferredValueSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final ComputedValue invoke() {
        return ValueComputer.compute(this.source);
    }
}
