/*
 * Keeps one scroll total for touch scrolls and one for non-touch scrolls, picking between them by
 * the type argument, where 1 means non-touch. The View arguments are never read.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollAccumulator {
  public int touchAccumulator;
  public int nonTouchAccumulator;

  public NestedScrollAccumulator(ViewGroup container) {
  }

  // type 1 is a non-touch scroll, any other value a touch scroll
  public void reset(View consumed, int type) {
    if (type == 1) {
      nonTouchAccumulator = 0;
    } else {
      touchAccumulator = 0;
    }
  }

  public void setAccumulated(View consumed, View target, int accumulated, int type) {
    if (type == 1) {
      nonTouchAccumulator = accumulated;
    } else {
      touchAccumulator = accumulated;
    }
  }

  public int getTotalScroll() {
    return touchAccumulator | nonTouchAccumulator;
  }

  /**
   * Always stores into the touch total, replacing it rather than adding to it.
   */
  public void onNestedScroll(View parent, View child, int accum) {
    setAccumulated(parent, child, accum, 0);
  }
}
