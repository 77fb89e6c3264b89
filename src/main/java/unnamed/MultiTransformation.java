package unnamed;

public class MultiTransformation<T> implements jz<T> {
    public final jz<T>[] transformations;

    @SafeVarargs
    public MultiTransformation(jz<T>... transformations) {
        this.transformations = transformations;
    }
}
