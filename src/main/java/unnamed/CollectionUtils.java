/*
 * Holds two small helpers: one gives an Iterable's size when it is a Collection and a caller
 * default otherwise, and the other copies a collection without its nulls.
 */
package unnamed;

import java.util.Collection;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class CollectionUtils {

    public static final <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /**
     * Example: [a, null, b] gives [a, b]. The initial capacity counts the nulls too.
     */
    public static <T> List<T> snapshot(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
