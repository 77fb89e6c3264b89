/*
 * SimpleArrayMap subclass that adds no members.
 */
package unnamed;

public class MapLike<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
