/*
 * Callback contract for an AppCompat action mode, covering item clicks and the mode's teardown.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback {
   boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);

   void onDestroyActionMode(ActionMode actionMode);
}
