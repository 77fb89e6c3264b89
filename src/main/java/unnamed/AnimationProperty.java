/*
 * Property keys as distinct new Object instances; they carry no data and can only be told apart by
 * identity, so compare them with == or use them as map keys.
 */
package unnamed;

public final class AnimationProperty {
    public static final Object ANCHOR_POINT = new Object();
    public static final Object POSITION = new Object();
    public static final Object POSITION_X = new Object();
    public static final Object POSITION_Y = new Object();
    public static final Object SCALE = new Object();
    public static final Object ROTATION = new Object();
    public static final Object OPACITY = new Object();
    public static final Object START_OPACITY = new Object();
    public static final Object END_OPACITY = new Object();
    public static final Object SKEW = new Object();
    public static final Object SKEW_ANGLE = new Object();
}
