/*
 * Generic type marker for a decoded resource, with no methods.
 */
package unnamed;

public interface GlideResource<Z> {
}
