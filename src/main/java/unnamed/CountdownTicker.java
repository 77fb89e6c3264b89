/*
 * Runs as a one-second ticker that writes the time left in a shared window to the owning
 * fragment's red-packet text view. Remaining time is the static window length minus the time
 * elapsed since the static start timestamp. When it runs out, the start is reset, so the countdown
 * starts over.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTicker implements Runnable {
    public final VipPayFragment owner;

    public CountdownTicker(VipPayFragment vipPayFragment) {
        this.owner = vipPayFragment;
    }

    @Override
    public void run() {
        // Example: with a 60000 ms window and 59500 ms elapsed, remaining is 500 and gets
        // displayed. One tick later it is -500, so the else branch restarts the window.
        long remaining = VipPayFragment.entryWindowMillis - (SystemClock.elapsedRealtime() - VipPayFragment.createTimeMillis);
        TaskRunner.cancel(this);
        if (remaining > 0) {
            TextView textView = this.owner.getRedPacketDesc();
            if (textView == null) {
                // Kotlin helper that throws, so a null view never reaches setText.
                Intrinsics.throwUninitializedPropertyAccessException("redPacketDesc");
            }
            textView.setText(this.owner.formatCountdown(remaining));
        } else {
            VipPayFragment.createTimeMillis = SystemClock.elapsedRealtime();
        }
        TaskRunner.schedule(this, 1000L);
    }
}
