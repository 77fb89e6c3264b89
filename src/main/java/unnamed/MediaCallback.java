/*
 * Declares no methods, so it serves purely as a type.
 */
package unnamed;

public interface MediaCallback {
}
