/*
 * Value-like marker: every Listening equals every other, with a constant hash and a fixed name.
 */
package unnamed;

public final class Listening extends ContextBase {
    @Override
    public boolean equals(Object other) {
        return other instanceof Listening;
    }

    @Override
    public int hashCode() {
        return Listening.class.hashCode();
    }

    @Override
    public String toString() {
        return "Listening";
    }
}
