package unnamed;

import android.content.Context;

/**
 * A feature that is never available, though a null context is still rejected.
 */
public final class UnavailableFeature extends FeatureCheck {
    @Override
    public boolean isAvailable(Context context) {
        ArgumentChecks.checkNotNull(context, "context");
        return false;
    }
}
