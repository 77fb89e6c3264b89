package unnamed;
import androidx.viewpager.widget.ViewPager;

/**
 * Callback invoked with a {@link ViewPagerHost} and two {@link ViewPagerAdapter} instances.
 */
public interface ThreeArgCallback {

    /**
     * @param viewPagerHost The ViewPagerHost.
     * @param oldAdapter    The old ViewPagerAdapter.
     * @param newAdapter    The new ViewPagerAdapter.
     */
    void onCallback(ViewPager viewPagerHost,
                           ViewPagerAdapter oldAdapter,
                           ViewPagerAdapter newAdapter);
}
