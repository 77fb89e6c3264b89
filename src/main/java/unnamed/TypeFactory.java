/*
 * Declares a factory that reports its type and builds a ResettableValue from a value of it.
 */
package unnamed;

public interface TypeFactory<T> {
    Class<T> getType();

    ResettableValue<T> createLoader(T context);
}
