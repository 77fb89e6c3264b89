/*
 * Offers a static install call that takes no arguments and returns nothing.
 */
package unnamed;

public final class PreAttachHook {
    public static void install() {
    }
}
