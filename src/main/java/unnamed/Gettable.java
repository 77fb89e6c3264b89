/*
 * Supplies one value of type V on each get call.
 */
package unnamed;

public interface Gettable<V> {
    V get();
}
