package unnamed;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutAdapterObserver implements ThreeArgCallback {

  public boolean selectOnChange;
  public final TabLayout tabLayout;

  public TabLayoutAdapterObserver(TabLayout tabLayout) {
    this.tabLayout = tabLayout;
  }

  @Override
  public void onCallback(
      ViewPagerHost ui,
      ViewPagerAdapter oldAdapter,
      ViewPagerAdapter newAdapter) {
    // Reacts only to changes from the host this tab layout is bound to. oldAdapter is ignored, and
    // selectOnChange is passed along with the new adapter.
    if (tabLayout.ii11li1 == ui) {
      tabLayout.llii1ll(newAdapter, selectOnChange);
    }
  }

  public void setSelectOnChange(boolean selectOnChange) {
    this.selectOnChange = selectOnChange;
  }
}
