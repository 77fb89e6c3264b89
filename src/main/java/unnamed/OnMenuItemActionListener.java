/*
 * A callback pair through which a menu reports a click or a long click on one of its items,
 * passing both the menu and the item.
 */
package unnamed;
import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

public interface OnMenuItemActionListener {

    void onMenuItemClicked(MenuBuilder menuEntry, MenuItem menuItem);

    void onMenuItemLongClicked(MenuBuilder menuEntry, MenuItem menuItem);

}
