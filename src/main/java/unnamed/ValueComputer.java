package unnamed;

public final class ValueComputer {
    public static ComputedValue compute(VF source) {
        return new ComputedValue();
    }
}
