/*
 * Stores a list of values under a string key, and declares no other operation.
 */
package unnamed;

import java.util.List;

public interface ValueStore {
    void put(String key, List<Object> values);
}
