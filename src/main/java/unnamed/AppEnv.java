/*
 * Answers build questions by delegating to DeviceInfo for debuggability and BuildInfo for the test
 * flag.
 */
package unnamed;

import android.app.Application;

public final class AppEnv {
    public static boolean isDebuggable(Application application, boolean defaultValue) {
        return DeviceInfo.isDebuggable();
    }

    public static boolean isTestEnv() {
        return BuildInfo.isTest;
    }
}
