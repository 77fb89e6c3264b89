/*
 * Re-exports styleable IDs for three custom views and MaterialCheckBox.
 */
package unnamed;

public final class StyleableIds {
    /**
     * Each int[] is the attribute set passed to obtainStyledAttributes, and each int constant
     * below is an index into the TypedArray built from its matching array.
     */
    public static final int[] commonEmptyView = R.styleable.CommonEmptyView;
    public static final int[] commonLoadingView = R.styleable.CommonLoadingView;
    public static final int[] sectionPicker = R.styleable.SectionPicker;
    /**
     * These indexes are valid only against a TypedArray obtained with the sectionPicker array;
     * against another array they read the wrong attribute.
     */
    public static final int sectionPickerDivider = R.styleable.SectionPicker_sp_divider;
    public static final int sectionPickerDividerHeight = R.styleable.SectionPicker_sp_dividerHeight;
    public static final int sectionPickerItemSize = R.styleable.SectionPicker_sp_itemSize;
    public static final int sectionPickerItemVisible = R.styleable.SectionPicker_sp_itemVisible;
    public static final int sectionPickerMaxHeight = R.styleable.SectionPicker_sp_maxHeight;
    public static final int sectionPickerMaxWidth = R.styleable.SectionPicker_sp_maxWidth;
    public static final int sectionPickerMinHeight = R.styleable.SectionPicker_sp_minHeight;
    public static final int sectionPickerMinWidth = R.styleable.SectionPicker_sp_minWidth;
    public static final int sectionPickerTextAlign = R.styleable.SectionPicker_sp_textAlign;
    public static final int sectionPickerTextPadding = R.styleable.SectionPicker_sp_textPadding;
    public static final int[] materialCheckBox = R.styleable.MaterialCheckBox;
    public static final int materialCheckBoxButtonTint = R.styleable.MaterialCheckBox_buttonTint;
    public static final int materialCheckBoxUseMaterialThemeColors = R.styleable.MaterialCheckBox_useMaterialThemeColors;
}
