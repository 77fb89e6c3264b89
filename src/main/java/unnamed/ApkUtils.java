/*
 * Reads the app's own APK path and another package's signing certificates through PackageManager.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class ApkUtils {
    public static String getSelfInstallPath() {
        return AppContext.get().getApplicationInfo().sourceDir;
    }

    /**
     * Signatures are joined with commas as hex strings; an unknown package gives an empty string
     * instead of an exception.
     */
    public static String getSignatures(String packageName) {
        StringBuilder builder = new StringBuilder();
        try {
            Signature[] signatures = AppContext.get().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(signature.toCharsString());
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return builder.toString();
    }
}
