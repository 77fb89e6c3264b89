/*
 * Forward-only cursor over a list of okhttp routes. position only grows, so each cursor walks the
 * list once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import okhttp3.Route;

public final class ListCursor {
    public final List<Route> items;
    public int position = 0;

    public ListCursor(List<Route> items) {
        this.items = items;
    }

    /**
     * Returns a new ArrayList, so changing the result leaves the cursor's list untouched.
     */
    public List<Route> copyItems() {
        return new ArrayList<>(this.items);
    }

    public boolean hasNext() {
        return this.position < this.items.size();
    }

    public Route next() {
        if (hasNext()) {
            List<Route> list = this.items;
            int i = this.position;
            this.position = i + 1;
            return list.get(i);
        }
        // Reached once position equals the list size.
        throw new NoSuchElementException();
    }
}
