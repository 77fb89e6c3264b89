/*
 * Live key view of an AvlTreeMap. Size, lookup, iteration, removal and clear all go straight to
 * the map, so a change on either side shows on the other.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * add is not overridden, so AbstractCollection's add throws UnsupportedOperationException.
 */
public final class KeySet extends AbstractSet<Object> {
    public final AvlTreeMap<?, ?> map;

    public KeySet(AvlTreeMap<?, ?> map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator<Object> iterator() {
        // Walks the tree's nodes and returns each node's key. The iterator's remove deletes the
        // current node from the map.
        Iterator<? extends Node<?, ?>> nodes = new NodeIterator(map);
        return new Iterator<Object>() {
            public boolean hasNext() {
                return nodes.hasNext();
            }

            public Object next() {
                return nodes.next().key;
            }

            public void remove() {
                nodes.remove();
            }
        };
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
