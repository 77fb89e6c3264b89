/*
 * Holds one startup callback and runs its onAppStart then onAppReady at most once until attach
 * swaps in a different callback. Re-attaching the same callback leaves the dispatched flag as it
 * was.
 */
package unnamed;

import android.app.Application;

public final class StartupDispatcher {
    private static AppStartupCallback callback;
    private static boolean dispatched;

    public static synchronized void attach(Application application, AppStartupCallback startupCallback) {
        if (callback != startupCallback) {
            callback = startupCallback;
            dispatched = false;
        }
    }

    public static void dispatch() {
        AppStartupCallback target;
        synchronized (StartupDispatcher.class) {
            if (dispatched || callback == null) {
                return;
            }
            dispatched = true;
            target = callback;
        }
        // The callback runs after the lock is released, so a slow callback does not block attach
        // or other dispatch calls.
        target.onAppStart();
        target.onAppReady();
    }
}
