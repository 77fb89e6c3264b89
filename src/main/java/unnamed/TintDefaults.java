/*
 * Default tint mode SRC_IN, which keeps the drawable's alpha shape and fills it with the tint
 * color.
 */
package unnamed;

import android.graphics.PorterDuff;

public final class TintDefaults {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
}
