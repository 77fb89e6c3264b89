package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Any view that can be tinted to be different colors should implement this interface.
 */
public interface Tintable {
    /**
     * Mode used to combine the tint colours with the view's own content.
     */
    void setTintMode(PorterDuff.Mode tintMode);

    void setTintList(ColorStateList tintList);

    ColorStateList getTintList();
}
