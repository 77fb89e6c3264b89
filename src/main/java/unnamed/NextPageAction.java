/*
 * Handles an accessibility next-page command on a ViewPager2 by scrolling the wrapped pager helper
 * to the item after the current one, and always reports the command as handled.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class NextPageAction implements AccessibilityCommand {
    public final PagerAccessibility target;

    public NextPageAction(PagerAccessibility pagerAccessibility) {
        this.target = pagerAccessibility;
    }

    @Override
    public boolean onNextPage(View view, CommandArguments arguments) {
        this.target.scrollToItem(((ViewPager2) view).getCurrentItem() + 1);
        return true;
    }
}
