package unnamed;

public final class Ln {
    public static On l1il1l1(VF source) {
        return new On();
    }
}
