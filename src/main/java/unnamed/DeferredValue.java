package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredValue extends Lambda<On> implements Function0<On> {
    public final DeferredValueSource source;

    public DeferredValue(DeferredValueSource source) {
        super(0);
        this.source = source;
    }

    /**
     * Each call recomputes from source; nothing is cached between calls.
     */
    @Override
    public final On invoke() {
        return Ln.l1il1l1(this.source);
    }
}
