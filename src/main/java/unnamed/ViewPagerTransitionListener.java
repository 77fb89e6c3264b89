/*
 * Moves a ViewPager2 to a transition's target item once the transition ends, scrolling smoothly or
 * not as set at construction; starts and cancellations change nothing, so a cancelled transition
 * leaves the page where it is.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerTransitionListener implements TransitionListener {

    public final ViewPager2 viewPager;
    public final boolean smoothScroll;

    public ViewPagerTransitionListener(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        viewPager.setCurrentItem(transition.getTargetItem(), smoothScroll);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Do nothing
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        // Do nothing
    }
}
