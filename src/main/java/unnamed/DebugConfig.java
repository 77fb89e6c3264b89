/*
 * Holds one mutable static enabled flag, which is false until something sets it.
 */
package unnamed;

public final class DebugConfig {
    public static boolean enabled;
}
