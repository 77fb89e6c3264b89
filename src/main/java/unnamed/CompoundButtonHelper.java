/*
 * Static forwards to CompoundButtonCompat for setting and reading a compound button's button tint
 * list; the compat class chooses between the platform method and its own fallback according to the
 * API level.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonHelper {
    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }

    public static ColorStateList getButtonTintList(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }
}
