package unnamed;

import java.util.Comparator;

/** Orders query keys by their natural (String) order. */
public class KeyComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        return a.compareTo(b);
    }
}
