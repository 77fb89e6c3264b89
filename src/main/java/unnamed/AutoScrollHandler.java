/*
 * Drives a pager's auto-scroll loop: each message 0 advances the pager by one page when it is
 * visible and allowed to scroll, then schedules the next message after the pager's interval. The
 * loop stops once auto-scrolling is off when a message arrives, and something outside must send
 * the first message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norrinix.widget.view.autoscroll.AutoScrollViewPager;

public class AutoScrollHandler extends Handler {
    public final AutoScrollViewPager pager;

    public AutoScrollHandler(AutoScrollViewPager pager){
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (pager != null && AutoScrollViewPager.isAutoScrollingOf(pager)) {
                    if (pager.getVisibility() == View.VISIBLE && AutoScrollViewPager.canScrollOf(pager)) {
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    }
                    // Rescheduling sits outside the visibility check, so a hidden pager keeps the
                    // loop alive and starts advancing again once shown.
                    sendEmptyMessageDelayed(0, AutoScrollViewPager.intervalOf(pager));
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
