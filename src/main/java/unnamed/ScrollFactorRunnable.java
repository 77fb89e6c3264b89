/*
 * Runnable that, when run, applies a scroll factor to a view pager. Both the pager and the factor
 * are fixed at construction.
 */
package unnamed;

import com.norrinix.widget.view.autoscroll.AutoScrollViewPager;

public final class ScrollFactorRunnable implements Runnable {
    public final AutoScrollViewPager pager;
    public final double factor;

    public ScrollFactorRunnable(AutoScrollViewPager pager, double factor) {
        this.pager = pager;
        this.factor = factor;
    }

    @Override
    public void run() {
        pager.setScrollFactor(factor);
    }
}
