/*
 * Caches the icon, title, arrow and subtitle views of one list row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class MeListViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public ImageView arrowView;
    public TextView subtitleView;
}
