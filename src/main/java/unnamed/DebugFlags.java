/*
 * Reads the isDebug flag from BuildInfo on each call.
 */
package unnamed;

public final class DebugFlags {
    public static boolean isDebug() {
        return BuildInfo.isDebug;
    }
}
