/*
 * Reads the package's own meta-data and signatures from PackageManager. The check passes only when
 * the stored key matches the hash of the first signature's character form.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

/**
 * Integrity check: the AUDIO_SK meta-data value must equal the MD5 of the package's signing
 * certificate.
 */
public final class SecurityCheck {
    public static final SecurityCheck INSTANCE = new SecurityCheck();

    public boolean isPassed() {
        try {
            PackageManager pm = AppContext.get().getPackageManager();
            String pkg = AppContext.get().getPackageName();
            ApplicationInfo info = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
            String key = info.metaData == null ? null : info.metaData.getString("AUDIO_SK");
            // A missing metaData bundle, a missing key and an empty value all fail.
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            PackageInfo packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null || signatures.length == 0) {
                return false;
            }
            // Only signatures[0] is compared, and case is ignored, so uppercase and lowercase hex
            // both match.
            return key.equalsIgnoreCase(HashUtils.md5Hex(signatures[0].toCharsString()));
        } catch (Exception e) {
            return false;
        }
    }
}
