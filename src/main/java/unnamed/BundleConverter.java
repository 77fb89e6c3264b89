/*
 * Final BundleSerializer implementation for Android Bundle values; it declares no members of its
 * own.
 */
package unnamed;

import android.os.Bundle;

public final class BundleConverter implements BundleSerializer<Bundle> {
}
