/*
 * Gives out a ValueWriter for a key string and exposes an ensureOpen hook; this interface fixes no
 * order between the two.
 */
package unnamed;

public interface ValueProvider {
    ValueWriter create(String key);

    void ensureOpen();
}
