/*
 * A FeatureCheck that always reports unavailable, though a null context first fails Kotlin's
 * not-null parameter check.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class UnavailableFeature extends FeatureCheck {
    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return false;
    }
}
