package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintConstantState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState delegateState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;

    /**
     * With a null orig, the state keeps its defaults: no delegate, no tint, and tintMode
     * TintDefaults.DEFAULT_TINT_MODE. With an orig, its references are shared rather than copied.
     */
    public TintConstantState(TintConstantState orig) {
        if (orig != null) {
            changingConfigurations = orig.changingConfigurations;
            delegateState = orig.delegateState;
            tint = orig.tint;
            tintMode = orig.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Combines its own bits with the delegate's bits when a delegate is present.
        return changingConfigurations
                | (delegateState != null ? delegateState.getChangingConfigurations() : 0);
    }

    public boolean hasDelegate() {
        return delegateState != null;
    }

    @Override
    public Drawable newDrawable() {
        // Same as newDrawable with null resources.
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new TintStateDrawable(this, res);
    }
}
