/*
 * Empty generic interface with one type parameter.
 */
package unnamed;

public interface RequestAdapter<R> {
}
