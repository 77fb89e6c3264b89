/*
 * Declares an empty interface, so an implementing class has no methods it must supply.
 */
package unnamed;

public interface CrashCallback {
}
