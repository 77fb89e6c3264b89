/*
 * Reads a package's first-install and last-update timestamps from the package manager, using the
 * context from AppContext. Both return 0 when the package is not found.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class InstallTimes {
    public static long getFirstInstallTime(String packageName) {
        try {
            // Flag 0 requests no optional package data, because only the time fields are read.
            return AppContext.get().getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public static long getLastUpdateTime(String packageName) {
        try {
            return AppContext.get().getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
