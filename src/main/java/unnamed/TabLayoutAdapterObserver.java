package unnamed;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutAdapterObserver implements AdapterChangeListener {

  public boolean selectOnChange;
  public final TabLayout tabLayout;

  public TabLayoutAdapterObserver(TabLayout tabLayout) {
    this.tabLayout = tabLayout;
  }

  @Override
  public void onAdapterChanged(
      ViewPager viewPager,
      ViewPagerAdapter oldAdapter,
      ViewPagerAdapter newAdapter) {
    // Sets the tab layout up again for any pager that has an adapter; both adapters are ignored.
    if (viewPager != null && viewPager.getAdapter() != null) {
      tabLayout.setupWithViewPager(viewPager, selectOnChange);
    }
  }

  public void setSelectOnChange(boolean selectOnChange) {
    this.selectOnChange = selectOnChange;
  }
}
