/*
 * Groups several ResourceTransformation instances in an array that is stored as passed and shared
 * with the caller.
 */
package unnamed;

public class MultiTransformation<T> implements ResourceTransformation<T> {
    public final ResourceTransformation<T>[] transformations;

    @SafeVarargs
    public MultiTransformation(ResourceTransformation<T>... transformations) {
        this.transformations = transformations;
    }
}
