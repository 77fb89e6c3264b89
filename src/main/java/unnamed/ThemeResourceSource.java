/*
 * A parcelable base whose hooks each take the host context, a type, a position and depth, and the
 * disabled and visible flags. By default none of them override anything: the drawables and the
 * tint list come back null, and the title is returned as given.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

public abstract class ThemeResourceSource implements Parcelable {

    public Drawable getBackgroundDrawable(Context hostContext, int type, int position, int depth, boolean disabled, boolean visible) {
        return null;
    }

    public Drawable getTintedDrawable(Context hostContext, int type, int position, int depth, boolean disabled, boolean visible) {
        return null;
    }

    public Drawable getCheckedDrawable(Context hostContext, int type, int position, int depth, boolean disabled, boolean visible) {
        return null;
    }

    public Drawable getIndicatorDrawable(Context hostContext, int type, int position, int depth, boolean disabled, boolean visible) {
        return null;
    }

    public CharSequence getTitleText(Context hostContext, int type, int position, int depth, boolean disabled, boolean visible, CharSequence origin) {
        return origin;
    }

    public ColorStateList getTintList(Context hostContext, int type, int position, int depth, boolean disabled, boolean visible) {
        return null;
    }

    /**
     * The body is empty, so a subclass that does not override this leaves the context untouched.
     */
    public void applyTheme(Context context) {

    }
}
