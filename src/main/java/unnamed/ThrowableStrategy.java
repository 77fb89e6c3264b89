/*
 * Attaches suppressed exceptions with Throwable.addSuppressed when the API level is KITKAT or
 * newer, or unknown, and otherwise defers to the parent platform implementation.
 */
package unnamed;
import kotlin.internal.PlatformImplementations;

import android.os.Build;

public class ThrowableStrategy extends PlatformImplementations {

    public final boolean isAtLeastSdk(final int sdkInt) {
        // A null level, meaning it could not be read, counts as new enough.
        final Integer sdkVersion = SdkVersion.sdkInt;
        return sdkVersion == null || sdkVersion >= sdkInt;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        if (isAtLeastSdk(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
