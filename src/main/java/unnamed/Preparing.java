/*
 * Context state with no fields: every Preparing instance equals every other, and all share one
 * hash code.
 */
package unnamed;

public final class Preparing extends ContextBase {
    @Override
    public boolean equals(Object other) {
        return other instanceof Preparing;
    }

    @Override
    public int hashCode() {
        return Preparing.class.hashCode();
    }

    @Override
    public String toString() {
        return "Preparing";
    }
}
