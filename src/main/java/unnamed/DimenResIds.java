/*
 * Re-exposes the indicator line width, radius and spacing dimension resource ids as static int
 * constants.
 */
package unnamed;

public final class DimenResIds {
    public static final int indicator_lineWidth = R.dimen.indicator_lineWidth;
    public static final int indicator_radius = R.dimen.indicator_radius;
    public static final int indicator_spacing = R.dimen.indicator_spacing;
}
