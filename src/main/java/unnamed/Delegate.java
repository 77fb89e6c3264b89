package unnamed;

/**
 * Holds one property object in a final field and does nothing else.
 */
public class Delegate {
    public final Object property;

    public Delegate(Object property) {
        this.property = property;
    }
}
