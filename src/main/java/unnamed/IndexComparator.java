/*
 * Orders ViewStateHolder objects ascending by intValue, using the difference of the two values.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator<ViewStateHolder> {
    @Override
    public int compare(ViewStateHolder first, ViewStateHolder second) {
        return first.intValue - second.intValue;
    }
}
