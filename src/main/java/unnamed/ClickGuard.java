package unnamed;

import android.os.SystemClock;

public final class ClickGuard {
    private static long lastClickTime;

    /** True for a click within 500 ms of the previous one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500L;
        lastClickTime = now;
        return fast;
    }
}
