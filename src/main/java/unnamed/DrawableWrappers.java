/*
 * Null-tolerant forward to DrawableCompat.unwrap: a null drawable returns null without reaching
 * the compat call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableWrappers {
    public static Drawable unwrap(Drawable drawable) {
        return drawable == null ? null : DrawableCompat.unwrap(drawable);
    }
}
