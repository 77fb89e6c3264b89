/*
 * Aliases for the custom attribute arrays and attribute indexes of the indicator and letter index
 * views.
 */
package unnamed;

public final class IndicatorStyleable {
    /**
     * Attribute array and indexes for the indicator. Each index points into the TypedArray
     * returned by obtainStyledAttributes for this array.
     */
    public static final int[] indicatorView = R.styleable.IndicatorView;
    public static final int indicatorView_centered = R.styleable.IndicatorView_indicator_centered;
    public static final int indicatorView_firstDotHighlight = R.styleable.IndicatorView_indicator_firstDotHighlight;
    public static final int indicatorView_lineWidth = R.styleable.IndicatorView_indicator_lineWidth;
    public static final int indicatorView_normalColor = R.styleable.IndicatorView_indicator_normalColor;
    public static final int indicatorView_radius = R.styleable.IndicatorView_indicator_radius;
    public static final int indicatorView_selectedColor = R.styleable.IndicatorView_indicator_selectedColor;
    public static final int indicatorView_spacing = R.styleable.IndicatorView_indicator_spacing;
    public static final int indicatorView_useScrollPosition = R.styleable.IndicatorView_indicator_useScrollPosition;
    /**
     * Attribute array and indexes for the letter index view. The indexes are valid only with this
     * array and not with the indicator's array.
     */
    public static final int[] LetterIndexView = R.styleable.LetterIndexView;
    public static final int LetterIndexView_circleColor = R.styleable.LetterIndexView_liv_circleColor;
    public static final int LetterIndexView_circlePadding = R.styleable.LetterIndexView_liv_circlePadding;
    public static final int LetterIndexView_letterPadding = R.styleable.LetterIndexView_liv_letterPadding;
    public static final int LetterIndexView_letterTextColor = R.styleable.LetterIndexView_liv_letterTextColor;
    public static final int LetterIndexView_letterTextSize = R.styleable.LetterIndexView_liv_letterTextSize;
    public static final int LetterIndexView_selectedTextColor = R.styleable.LetterIndexView_liv_selectedTextColor;
    public static final int LetterIndexView_showPopup = R.styleable.LetterIndexView_liv_showPopup;
    public static final int LetterIndexView_showSelected = R.styleable.LetterIndexView_liv_showSelected;
}
