/*
 * Reports whether a package is installed by asking PackageManager for its info; a null context or
 * a failed lookup gives false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
