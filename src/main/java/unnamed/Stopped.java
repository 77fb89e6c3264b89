/*
 * Immutable value that holds a stop message and is compared and hashed by that message; the
 * no-argument form gets the text "Stopped" through a Kotlin-style default-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Stopped extends ContextBase {
    public final String message;

    public Stopped(String msg) {
        super(null);
        this.message = msg;
    }

    public Stopped() {
        // Passes mask 1, so the three-argument constructor ignores the null and supplies
        // "Stopped".
        this(null, 1, null);
    }

    // Uses the default message when bit 0 of the mask is set.
    public Stopped(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 0 keeps the given message.
        this((mask & 1) != 0 ? "Stopped" : message);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if(!(object instanceof Stopped)) {
            return false;
        } else {
            Stopped other = (Stopped)object;
            // Intrinsics.areEqual treats two null messages as equal.
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Stopped(msg=" + message + ")";
    }
}
