package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContextBase {
    public ContextBase() {
    }

    /**
     * Delegates straight to the no-argument constructor.
     */
    public /* synthetic */ ContextBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
