/*
 * Subclasses answer, for a given Context, whether something is available.
 */
package unnamed;

import android.content.Context;

public abstract class FeatureCheck {
    public abstract boolean isAvailable(Context context);
}
