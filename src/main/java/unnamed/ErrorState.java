/*
 * Holds an error outcome as an immutable value that pairs the state before the error with an
 * integer code, and passes null as its own parent context to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Error state
 */
public final  class ErrorState extends ContextBase {

    public final ContextBase lastState;

    public final int code;

    public ErrorState(ContextBase lastState, int code) {
        super(null);
        this.lastState = lastState;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            ErrorState that = (ErrorState) other;
            if (!Intrinsics.areEqual(lastState, that.lastState)) {
                return false;
            } else if (code != that.code) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields in the usual 31-multiplier way, e.g. a lastState hash of 2 and code
        // 5 give 2*31+5 = 67; equal objects get equal hashes because equals compares the same two
        // fields.
        return lastState.hashCode() * 31 + code;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Error(lastState=" + lastState + ", code=" + code + ")";
    }
}
