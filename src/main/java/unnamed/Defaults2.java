package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Both constructors yield the same object; the marker argument is ignored.
 */
public final class Defaults2 {
    public Defaults2() {
    }

    // Marker overload; delegates to the no-argument constructor.
    public Defaults2(DefaultConstructorMarker marker) {
        this();
    }
}
