/*
 * Abstract contract for placing children: subclasses report the visible range and count, map views
 * to indices, compute fractions and scroll offsets for focus moves, and set margins for each
 * position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutHelper {

    public abstract float getFraction(int childPosition);

    public abstract <V extends View> int getViewIndex(V child);

    public abstract boolean isValidView(View focusedChild, int focus, boolean loop);

    public abstract int getOffset(View focusedChild, float scrollFraction, float duration);

    public abstract int getFirstVisible();

    public abstract int getLastVisible();

    public abstract int getCount();

    public abstract void applyMargins(ViewGroup.MarginLayoutParams params, int pos, int count);
}
