/*
 * Sets a view's alpha from its pressed and enabled state using two configured levels.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AlphaViewHelper {
    public final View view;
    public final float pressedAlpha;
    public final float disabledAlpha;
    public boolean changeAlphaWhenPress = true;
    public boolean changeAlphaWhenDisable = true;

    public AlphaViewHelper(View view, float pressedAlpha, float disabledAlpha) {
        this.view = view;
        // Zero or negative levels fall back to half: new AlphaViewHelper(v, 0f, 0.3f) uses 0.5
        // when pressed and 0.3 when disabled.
        this.pressedAlpha = pressedAlpha > 0f ? pressedAlpha : 0.5f;
        this.disabledAlpha = disabledAlpha > 0f ? disabledAlpha : 0.5f;
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        onEnabledChanged(view, view.isEnabled());
    }

    public void onPressedChanged(View current, boolean pressed) {
        // Ignored while disabled, so a press never replaces the disabled alpha.
        if (!current.isEnabled()) {
            return;
        }
        current.setAlpha(changeAlphaWhenPress && pressed ? pressedAlpha : 1f);
    }

    public void onEnabledChanged(View current, boolean enabled) {
        current.setAlpha(changeAlphaWhenDisable && !enabled ? disabledAlpha : 1f);
    }
}
