/*
 * Exposes the indicator_orientation integer resource id as a constant.
 */
package unnamed;

public final class IntegerResIds {
    public static final int indicator_orientation = R.integer.indicator_orientation;
}
