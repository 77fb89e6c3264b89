/*
 * Color resource IDs kept as fixed int literals; because they are literals, they do not follow IDs
 * from a regenerated R class, so they must match the current resource table.
 */
package unnamed;

public final class ColorResources {
    public static final int colorRes1 = 2131034132;

    public static final int colorRes2 = 2131034135;

    public static final int colorRes3 = 2131034131;

    public static final int colorRes4 = 2131034133;

    public static final int colorRes5 = 2131034117;

    public static final int colorRes6 = 2131034134;

    public static final int colorRes7 = 2131034118;

    public static final int colorRes8 = 2131034136;
}
