/*
 * Reports whether a view's layout direction, as read through ViewCompat, is right-to-left.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewDirection {
    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
