/*
 * Abstract base with a no-argument constructor plus a Kotlin default-constructor-marker overload
 * that just delegates to it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContextBase {
    public ContextBase() {
    }

    public ContextBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
