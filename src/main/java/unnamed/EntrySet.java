/*
 * Live entry-set view over an AvlTreeMap. size reads the map's size field, iteration walks a
 * NodeIterator and hands out each node as a Map.Entry, and both clear and iterator removal change
 * the map itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet<Map.Entry> {
    public final AvlTreeMap<?, ?> map;

    public EntrySet(AvlTreeMap<?, ?> map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        // Each call starts a fresh NodeIterator, so two iterators run independently. The wrapper
        // only forwards calls and adds no checks of its own.
        Iterator<? extends Node<?, ?>> nodes = new NodeIterator(map);
        return new Iterator<Map.Entry>() {
            public boolean hasNext() {
                return nodes.hasNext();
            }

            public Map.Entry next() {
                return nodes.next();
            }

            public void remove() {
                nodes.remove();
            }
        };
    }

    @Override
    public void clear() {
        map.clear();
    }
}
