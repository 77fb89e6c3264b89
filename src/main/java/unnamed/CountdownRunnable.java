/*
 * Ticks once a second to show the minutes and seconds left in a window that starts at
 * VipPayFragment.createTimeMillis and lasts entryWindowMillis. It writes both values with two
 * digits into the dialog's views. Once the window has run out, it restarts the window from now and
 * leaves the views as they are. Every run reposts itself through TaskRunner.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.TextView;

import com.norrinix.vip.dialog.VipActivieDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownRunnable implements Runnable {
    public final VipActivieDialog dialog;

    public CountdownRunnable(VipActivieDialog vipActivieDialog) {
        this.dialog = vipActivieDialog;
    }

    @Override
    public void run() {
        // elapsedRealtime keeps counting regardless of wall-clock changes. For example, a 600000
        // ms window with 90000 ms elapsed leaves 510000 ms.
        long remaining = VipPayFragment.entryWindowMillis - (SystemClock.elapsedRealtime() - VipPayFragment.createTimeMillis);
        TaskRunner.cancel(this);
        if (remaining > 0) {
            remaining = Durations.toDuration(remaining, DurationUnitKind.MILLISECONDS);
            DurationParts.hoursComponent(remaining);
            // 510000 ms is 8 minutes and 30 seconds, shown as 08 and 30.
            int minutes = DurationParts.minutesComponent(remaining);
            int seconds = DurationParts.secondsComponent(remaining);
            DurationParts.nanosComponent(remaining);
            String minuteText = String.format("%02d", minutes);
            Intrinsics.checkNotNullExpressionValue(minuteText, "format(format, *args)");
            TextView minuteView = VipActivieDialog.getMinuteView(dialog);
            minuteView.setText(minuteText);
            String secondText = String.format("%02d", seconds);
            Intrinsics.checkNotNullExpressionValue(secondText, "format(format, *args)");
            TextView secondView = VipActivieDialog.getSecondView(dialog);
            secondView.setText(secondText);
        } else {
            VipPayFragment.createTimeMillis = SystemClock.elapsedRealtime();
        }
        TaskRunner.postDelayed(this, 1000L);
    }
}
