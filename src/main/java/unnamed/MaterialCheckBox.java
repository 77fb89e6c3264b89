/*
 * A checkbox whose button tint comes either from the buttonTint attribute or from theme colors.
 * When useMaterialThemeColors is on and no tint is set, the tint is built from the activated,
 * accent and surface colors. The constructor reads both attributes through a theme-wrapped
 * context. onAttachedToWindow applies the theme tint, and createColorStateList builds it once and
 * caches it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * A checkbox displays a control that can be toggled between checked and unchecked states. The
 * button can be tinted with colors taken from the theme.
 */
public class MaterialCheckBox extends CompatCheckBox
{

    public static final int DEF_STYLE_RES = StyleIds.materialCheckBox;

    /**
     * Rows pair by index with the colors built in createColorStateList: enabled and checked,
     * enabled and unchecked, disabled and checked, disabled and unchecked; a negated id means that
     * state must be absent.
     */
    public static final int[][] STATE_LIST = new int[][] {
        new int[] { android.R.attr.state_enabled, android.R.attr.state_checked },
        new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked },
        new int[] { -android.R.attr.state_enabled, android.R.attr.state_checked },
        new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked },
    };

    public ColorStateList buttonTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.checkboxStyle);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before super runs, and getContext then returns the wrapped
        // context so attributes resolve against its theme.
        super(ThemeOverlayWrapper.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        context = getContext();
        TypedArray a =
            ThemeEnforcer.obtainStyledAttributes(
                context, attrs, StyleableIds.materialCheckBox, defStyleAttr, DEF_STYLE_RES);
        if (a.hasValue(StyleableIds.materialCheckBoxButtonTint)) {
            CompoundButtonHelper.setButtonTintList(this, ResourceHelper.getColorStateList(
                context, a, StyleableIds.materialCheckBoxButtonTint));
        }
        useMaterialThemeColors = a.getBoolean(StyleableIds.materialCheckBoxUseMaterialThemeColors, false);
        // The TypedArray is recycled once both attributes are read.
        a.recycle();
    }

    public final ColorStateList createColorStateList() {
        // Built on the first call only; later calls return the cached list unchanged.
        if (buttonTintList == null) {
            int controlActivatedColor = ColorHelper.getColor(this, AttrIds.colorControlActivated);
            int accentColor = ColorHelper.getColor(this, AttrIds.colorAccent);
            int defaultSurfaceColor = ColorHelper.getColor(this, AttrIds.colorSurface);
            int[] colorStateList = new int[STATE_LIST.length];
            // Each color is produced by ColorHelper.layer from surface, a second color and a
            // fraction: checked enabled uses colorControlActivated at 1, unchecked enabled uses
            // accent at 0.54, and both disabled states use accent at 0.38.
            colorStateList[0] = ColorHelper.layer(defaultSurfaceColor, controlActivatedColor, 1f);
            colorStateList[1] = ColorHelper.layer(defaultSurfaceColor, accentColor, 0.54f);
            colorStateList[2] = ColorHelper.layer(defaultSurfaceColor, accentColor, 0.38f);
            colorStateList[3] = ColorHelper.layer(defaultSurfaceColor, accentColor, 0.38f);
            buttonTintList = new ColorStateList(STATE_LIST, colorStateList);
        }
        return buttonTintList;
    }

    /**
     * Sets whether to use {@code materialThemeColors} for the {@code buttonTint} when no value is set.
     *
     * @param useMaterialThemeColors Whether to use {@code materialThemeColors} for the {@code
     *     buttonTint} when no value is set.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null rather than restoring any tint read from attributes.
        CompoundButtonHelper.setButtonTintList(
            this, useMaterialThemeColors ? createColorStateList() : null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fills in a tint only when none is set, so a buttonTint from attributes is kept.
        if (useMaterialThemeColors
            && CompoundButtonHelper.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }
}
