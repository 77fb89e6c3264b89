/*
 * Re-exposes the selected and normal indicator color resource ids as static int constants.
 */
package unnamed;

public final class ColorResIds {
    public static final int color_indicator_selected = R.color.color_indicator_selected;
    public static final int color_indicator_normal = R.color.color_indicator_normal;
}
