/*
 * Keyed store of RegistryEntry objects. Replacing a key calls onCleared on the entry it displaces.
 * The clear method calls recycle on every stored entry and then empties the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ResourceRegistry {
    public final HashMap<String, RegistryEntry> entries = new HashMap();

    public final void register(String key, RegistryEntry entry) {
        RegistryEntry existingEntry = this.entries.put(key, entry);
        if (existingEntry != null) {
            existingEntry.onCleared();
        }

    }

    public Set<String> keys() {
        // Returns a copy, so callers can iterate over it while entries are registered or cleared.
        return new HashSet(this.entries.keySet());
    }

    public final void clear() {
        Iterator<RegistryEntry> iterator = this.entries.values().iterator();

        while(iterator.hasNext()) {
            RegistryEntry entry = iterator.next();
            entry.recycle();
        }

        // The map is emptied only after every entry has been recycled, so get returns null for all
        // keys afterwards.
        this.entries.clear();
    }

    public final RegistryEntry get(String key) {
        return this.entries.get(key);
    }
}
