package unnamed;

import android.os.SystemClock;
import android.widget.TextView;

import com.norrinix.vip.dialog.VipActivieDialog;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class CountdownRunnable implements Runnable {
    public final VipActivieDialog dialog;

    public CountdownRunnable(VipActivieDialog vipActivieDialog) {
        this.dialog = vipActivieDialog;
    }

    @Override
    public void run() {
        // Time left in the entry window, in ms. Elapsed realtime is used, so changes to the wall
        // clock do not affect it.
        long elapsedRealtime = VipPayFragment.entryWindowMillis - (SystemClock.elapsedRealtime() - VipPayFragment.createTimeMillis);
        // Cancelling first leaves at most one pending post, since this runnable always reposts
        // itself at the end.
        TaskRunner.cancel(this);
        if (elapsedRealtime > 0) {
            elapsedRealtime = Durations.toDuration(elapsedRealtime, DurationUnitKind.MILLISECONDS);
            VipActivieDialog vipActivieDialog = this.dialog;
            DurationParts.hoursComponent(elapsedRealtime);
            // Only minutes and seconds are shown, each padded to two digits, e.g. 65000 ms shows
            // "01" and "05".
            int minutes = DurationParts.minutesComponent(elapsedRealtime);
            int seconds = DurationParts.secondsComponent(elapsedRealtime);
            DurationParts.nanosComponent(elapsedRealtime);
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            TextView minuteView = VipActivieDialog.getMinuteView(vipActivieDialog);
            minuteView.setText(format);
            VipActivieDialog vipActivieDialog2 = this.dialog;
            String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            TextView secondView = VipActivieDialog.getSecondView(vipActivieDialog2);
            secondView.setText(format2);
        } else {
            // Once the window has run out, the start time is reset, so the countdown begins again
            // on the next tick.
            VipPayFragment.createTimeMillis = SystemClock.elapsedRealtime();
        }
        // Runs again every second until it is cancelled.
        TaskRunner.postDelayed(this, 1000L);
    }
}
