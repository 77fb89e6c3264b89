/*
 * Callback for a click on a page of an AutoScrollViewPager, given that page's position.
 */
package unnamed;

import com.norrinix.widget.view.autoscroll.AutoScrollViewPager;

public interface OnItemClickListener {
    void onItemClick(AutoScrollViewPager pager, int position);
}
