/*
 * Callback that looks up a view by id and reports whether a view is present.
 */
package unnamed;

import android.view.View;

public interface ViewLookupCallback {
    View onFindViewById(int id);

    boolean onHasView();
}
