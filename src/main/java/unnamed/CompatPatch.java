/*
 * Declares a static apply method whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class CompatPatch {
    public static void apply() {
    }
}
