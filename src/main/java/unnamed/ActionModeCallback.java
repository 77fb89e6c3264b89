package unnamed;

import android.view.MenuItem;

/**
 * Callbacks from an action mode: item clicks and its teardown.
 */
public interface ActionModeCallback {
   boolean onActionItemClicked(ActionModeMenu actionMode, MenuItem menuItem);

   void onDestroyActionMode(ActionModeMenu actionMode);
}
