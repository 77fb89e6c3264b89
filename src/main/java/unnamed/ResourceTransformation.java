/*
 * Empty generic interface with one type parameter, T.
 */
package unnamed;

public interface ResourceTransformation<T> {
}
