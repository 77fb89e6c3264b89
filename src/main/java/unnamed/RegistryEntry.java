/*
 * Interface with two no-argument callbacks, onCleared and recycle.
 */
package unnamed;

public interface RegistryEntry {
    void onCleared();

    void recycle();
}
