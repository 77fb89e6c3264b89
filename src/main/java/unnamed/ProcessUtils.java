/*
 * Returns the current process name from Application.getProcessName, which exists from API 28
 * onward.
 */
package unnamed;

import android.app.Application;

public final class ProcessUtils {
    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }
}
