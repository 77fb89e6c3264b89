package unnamed;

import java.util.Collection;

public class CollectionUtils extends iliiill {

    /**
     * Reports a real size only for a Collection. Other iterables get defaultSize without being
     * iterated, and null is rejected.
     */
    public static final <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        ufe76u2c6.li11l11(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

}
