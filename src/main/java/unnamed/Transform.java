/*
 * Gives a ResourceTransformation of T a second interface name, adding no methods.
 */
package unnamed;

public interface Transform<T> extends ResourceTransformation<T> {
}
