/*
 * Runnable that starts auto-scrolling on the given pager when run, so the start can be posted or
 * delayed through a Handler.
 */
package unnamed;

import com.norrinix.widget.view.autoscroll.AutoScrollViewPager;

public final class StartAutoScrollRunnable implements Runnable {
    public final AutoScrollViewPager pager;

    public StartAutoScrollRunnable(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.startAutoScroll();
    }
}
