/*
 * Wraps another PagerAdapter so that a ViewPager can scroll through its pages over and over. The
 * wrapper reports a multiplied page count. Before it instantiates, destroys or titles a page, it
 * maps the position back to the wrapped adapter by modulo. Update brackets and view-to-object
 * matching pass through unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Looping adapter: a large page count over the real pages, page i showing real page i % count.
 */
public final class ViewPagerAdapterWrapper extends PagerAdapter {
    /**
     * This is the multiplier for the real count. Because of it, the int page count overflows only
     * above 214748 real pages (2147483647 / 10000).
     */
    public static final int LOOPS = 10000;
    public final PagerAdapter adapter;

    public ViewPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        int count = getRealCount();
        // With one page or none, the real count is returned, so there is no looping. For example,
        // 3 pages give 30000 positions, and position 29999 maps to real page 29999 % 3 = 2.
        return count > 1 ? count * LOOPS : count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object that instantiateItem returned is passed back as it is, so the wrapped adapter
        // receives its own page object.
        adapter.destroyItem(container, position % getRealCount(), object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(position % getRealCount());
    }
}
