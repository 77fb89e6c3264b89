/*
 * Stores a scaling factor and applies it to every duration passed to the five-argument startScroll
 * before handing it to Scroller.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose durations are multiplied by a factor, slowing the pager's page changes.
 */
public final class FixedSpeedScroller extends Scroller {
    /**
     * The default of 1 leaves durations unchanged, values above 1 slow a scroll down and values
     * below 1 speed it up.
     */
    public double scrollFactor = 1D;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    public double getScrollFactor() {
        return scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The cast truncates toward zero. For example, 250 ms at factor 1.5 gives 375, and 100 ms
        // at 0.333 gives 33.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}
