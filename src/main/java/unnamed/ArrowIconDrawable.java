/*
 * DrawerArrowDrawable subclass that adds nothing beyond a constructor passing the context through.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ArrowIconDrawable extends DrawerArrowDrawable {
    public ArrowIconDrawable(Context context) {
        super(context);
    }
}
