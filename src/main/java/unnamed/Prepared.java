/*
 * Context element under which every Prepared equals every other. hashCode uses the class's hash,
 * so equal instances hash alike, and toString gives "Prepared".
 */
package unnamed;

public final class Prepared extends ContextBase {
    @Override
    public boolean equals(Object other) {
        return other instanceof Prepared;
    }

    @Override
    public int hashCode() {
        return Prepared.class.hashCode();
    }

    @Override
    public String toString() {
        return "Prepared";
    }
}
