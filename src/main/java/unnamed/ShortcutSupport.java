/*
 * Both checks are fixed to false, so shortcut support always reports as off.
 */
package unnamed;

public final class ShortcutSupport {
    public static boolean isEnabled() {
        return false;
    }

    public static boolean isSupported() {
        return isEnabled();
    }
}
