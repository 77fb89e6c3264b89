/*
 * Wraps an optional PointerIcon so callers can ask for a system icon on any API level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconWrapper {

    public final PointerIcon pointerIcon;

    public PointerIconWrapper(PointerIcon pointerIcon) {
        this.pointerIcon = pointerIcon;
    }

    public static PointerIconWrapper getSystemIcon(Context context, int iconType) {
        // PointerIcon.getSystemIcon needs API 24 (N); below that the wrapper holds null.
        return new PointerIconWrapper(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? PointerIcon.getSystemIcon(context, iconType) : null);
    }

    /**
     * Returned as Object, so callers must cast it and may receive null.
     */
    public Object getPointerIcon() {
        return pointerIcon;
    }

}
