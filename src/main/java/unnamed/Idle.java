/*
 * Stateless context value in which every Idle instance equals every other one.
 */
package unnamed;

public final class Idle extends ContextBase {
    @Override
    public boolean equals(Object other) {
        return other instanceof Idle;
    }

    @Override
    public int hashCode() {
        // Uses the class's hash so that all instances, being equal, also share one hash code.
        return Idle.class.hashCode();
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
