/*
 * Empty final class; the marker-taking constructor only delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable {
    public NonInstantiable() {
    }

    public NonInstantiable(DefaultConstructorMarker marker) {
        this();
    }
}
