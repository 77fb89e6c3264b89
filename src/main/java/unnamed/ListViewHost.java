/*
 * Supplies a ListView to code that needs one.
 */
package unnamed;

import android.widget.ListView;

public interface ListViewHost {
    ListView getListView();
}
