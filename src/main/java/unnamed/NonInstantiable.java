package unnamed;

public final class NonInstantiable {
    public NonInstantiable() {
    }

    /**
     * Ignores the marker argument and delegates to the no-argument constructor.
     */
    public NonInstantiable(iil1i1l marker) {
        this();
    }
}
