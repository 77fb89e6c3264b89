/*
 * Declares six public int constants under resource-ID names, each with a distinct value and no
 * methods using them.
 */
package unnamed;

public final class ResourceIds5 {
    // Resource IDs
    public static final int resIdAlpha = 2131231122;
    public static final int resIdBeta = 2131231012;
    public static final int resIdGamma = 2131231186;
    public static final int resIdDelta = 2131231010;
    public static final int resIdEpsilon = 2131231187;
    public static final int resIdZeta = 2131231011;
}
