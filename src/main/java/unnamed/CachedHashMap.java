package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Map that caches its hashCode until it is modified.
 */
public final class CachedHashMap<K, V> extends ArrayMap<K, V> {

    /**
     * Zero means not computed yet. A map whose real hash is 0 is recomputed on every call.
     */
    public int cachedHash;

    /**
     * Each mutator resets the cache before delegating. A new mutating override that skips the
     * reset leaves hashCode returning a stale value.
     */
    @Override
    public V put(K key, V value) {
        cachedHash = 0; // Invalidate cached hash
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> m) {
        cachedHash = 0; // Invalidate cached hash
        super.putAll(m);
    }

    @Override
    public V setValueAt(int index, V value) {
        cachedHash = 0; // Invalidate cached hash
        return super.setValueAt(index, value);
    }

    @Override
    public V removeAt(int index) {
        cachedHash = 0; // Invalidate cached hash
        return super.removeAt(index);
    }

    @Override
    public void clear() {
        cachedHash = 0; // Invalidate cached hash
        super.clear();
    }

    /**
     * The cached value is valid only while no mutation has gone through the overrides above.
     */
    @Override
    public int hashCode() {
        // Use cached hash if available
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }
}
