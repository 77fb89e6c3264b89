/*
 * Holds a single compile-time int constant named as a resource id.
 */
package unnamed;

public final class ResourceIdHolder {
    public static final int resourceId = 2131034761;
}
