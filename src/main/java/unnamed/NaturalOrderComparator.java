/*
 * Orders two Comparables by a.compareTo(b), so a null first argument throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator<Comparable> {
    @Override
    public int compare(Comparable a, Comparable b) {
        return a.compareTo(b);
    }
}
