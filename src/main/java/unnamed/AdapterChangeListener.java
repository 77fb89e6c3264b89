package unnamed;
import androidx.viewpager.widget.ViewPager;

/**
 * Callback invoked with a {@link ViewPager} and two {@link ViewPagerAdapter} instances.
 */
public interface AdapterChangeListener {

    /**
     * @param viewPager     The ViewPager.
     * @param oldAdapter    The old ViewPagerAdapter.
     * @param newAdapter    The new ViewPagerAdapter.
     */
    void onAdapterChanged(ViewPager viewPager,
                           ViewPagerAdapter oldAdapter,
                           ViewPagerAdapter newAdapter);
}
