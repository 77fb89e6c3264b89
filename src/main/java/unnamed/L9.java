package unnamed;

public class L9<T> implements ResourceTransformation<T> {
    public final ResourceTransformation<T>[] transformations;

    @SafeVarargs
    public L9(ResourceTransformation<T>... transformations) {
        this.transformations = transformations;
    }
}
