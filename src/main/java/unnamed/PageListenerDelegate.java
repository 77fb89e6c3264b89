/*
 * One delegate is set on the pager as its page-change listener and relays each event to every
 * added listener, in the order they were added. Scroll states pass through unchanged, while
 * positions go through realPosition first. Listeners can only be added, never removed. Adding one
 * from inside a callback would make the ArrayList loop throw ConcurrentModificationException.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.norrinix.widget.view.autoscroll.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards the pager's page events to the listeners added to it, with looping positions mapped
 * to real page indices.
 */
public final class PageListenerDelegate implements ViewPager.OnPageChangeListener {
    public final AutoScrollViewPager pager;
    public final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();

    public PageListenerDelegate(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    public void addPageListener(ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Folds a looping position back to a real index: with 3 items, position 7 gives 7 % 3 = 1.
     * With no items it returns 0 and never divides by zero.
     */
    public int realPosition(int position) {
        int count = pager.getItemCount();
        return count > 0 ? position % count : 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageSelected(realPosition(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
