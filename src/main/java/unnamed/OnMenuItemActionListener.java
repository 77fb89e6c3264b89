package unnamed;

import android.view.MenuItem;

/**
 * Both the app's menu entry and the platform MenuItem are passed, for clicks and long clicks
 * alike.
 */
public interface OnMenuItemActionListener {

    void onMenuItemClicked(MenuEntry menuEntry, MenuItem menuItem);

    void onMenuItemLongClicked(MenuEntry menuEntry, MenuItem menuItem);

}
