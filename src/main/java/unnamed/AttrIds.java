/*
 * Holds integer resource identifiers as constants: two fixed numeric attribute ids, and six
 * aliases that copy their values from the generated R bool and attr classes.
 */
package unnamed;

public final class AttrIds {
    public static final int attrPrimary = 2130968578;
    public static final int attrSecondary = 2130968579;
    public static final int indicator_centered = R.bool.indicator_centered;
    public static final int indicator_useScrollPosition = R.bool.indicator_useScrollPosition;
    public static final int checkboxStyle = R.attr.checkboxStyle;
    public static final int colorAccent = R.attr.colorAccent;
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorSurface = R.attr.colorSurface;
}
