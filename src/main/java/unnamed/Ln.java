package unnamed;

public final class Ln {
    public static On l1il1l1(DeferredValueSource source) {
        return new On();
    }
}
