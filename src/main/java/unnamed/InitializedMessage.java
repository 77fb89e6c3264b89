/*
 * A ContextBase event that carries a non-null message string. Equality, hash and text form all
 * depend only on that message. The no-argument form gives the message "Initialized".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InitializedMessage extends ContextBase {
    public final String message;

    public InitializedMessage() {
        // Passes mask 1 so that the default-argument constructor replaces the null msg with
        // "Initialized".
        this(null, 1, null);
    }

    public InitializedMessage(String msg) {
        super(null);
        // Throws for a null msg, so message is never null and hashCode cannot fail.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.message = msg;
    }

    // Default-argument constructor: bit 0 of the mask selects the default message
    public InitializedMessage(String msg, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "Initialized" : msg);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitializedMessage)) return false;
        InitializedMessage that = (InitializedMessage) other;
        return Intrinsics.areEqual(message, that.message);
    }

    @Override
    public int hashCode() {
        // Matches equals: two instances with equal messages hash alike.
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Initialized(msg=" + message + ")";
    }
}
