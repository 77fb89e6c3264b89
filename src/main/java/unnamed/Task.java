/*
 * Unit of work that runs through execute, exposes its View and can refresh.
 */
package unnamed;

import android.view.View;

public interface Task {
    void execute();

    View getView();

    void refresh();
}
