/*
 * Finds a Toolbar's navigation icon button through Material's internal ToolbarUtils, which can
 * return null when no navigation icon is set.
 */
package unnamed;

import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.internal.ToolbarUtils;

public final class ToolbarViews {
    public static ImageButton findNavigationButton(Toolbar toolbar) {
        return ToolbarUtils.getNavigationIconButton(toolbar);
    }
}
