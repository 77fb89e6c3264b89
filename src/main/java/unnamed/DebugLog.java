/*
 * Debug helpers built on BuildInfo flags: check and assertTrue log a warning under the DebugLog
 * tag, but only when a condition fails and logging is enabled.
 */
package unnamed;

public final class DebugLog {
    public static boolean isDebug() {
        return BuildInfo.isDebug;
    }

    public static boolean isEnabled() {
        return BuildInfo.logEnabled;
    }

    public static void check(boolean condition, String message) {
        if (!condition && isEnabled()) {
            android.util.Log.w("DebugLog", message);
        }
    }

    /**
     * Captured once, when this class is first initialized, not at process start.
     */
    public static long startElapsedRealtime = android.os.SystemClock.elapsedRealtime();

    public static void assertTrue(boolean condition) {
        check(condition, "assertion failed");
    }
}
