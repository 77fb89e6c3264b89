/*
 * Asks Android for the given permissions via ActivityCompat; the answer reaches the activity's
 * onRequestPermissionsResult with the same requestCode.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
