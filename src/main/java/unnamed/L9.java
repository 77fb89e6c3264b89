package unnamed;

public class L9<T> implements jz<T> {
    public final jz<T>[] transformations;

    @SafeVarargs
    public L9(jz<T>... transformations) {
        this.transformations = transformations;
    }
}
