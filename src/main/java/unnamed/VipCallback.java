/*
 * Holds the Context passed in at construction and does nothing else with it.
 */
package unnamed;

import android.content.Context;

public final class VipCallback {
    public final Context context;

    public VipCallback(Context context) {
        this.context = context;
    }
}
