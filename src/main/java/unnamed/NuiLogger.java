/*
 * Reports verbose logging as off: isVerbose returns false on every call.
 */
package unnamed;

public final class NuiLogger {
    public static boolean isVerbose() {
        return false;
    }
}
