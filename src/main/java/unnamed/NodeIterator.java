/*
 * Walks a map's nodes along next links from the header's successor until it reaches the header
 * again. It records modCount at the start and fails fast once the map's count differs. remove
 * deletes by key through the map, then adopts the new count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator<Node<?, ?>> {
    public final AvlTreeMap<?, ?> map;
    public Node<?, ?> nextNode;
    public Node<?, ?> lastReturned;
    public int expectedModCount;

    public NodeIterator(AvlTreeMap<?, ?> map) {
        this.map = map;
        this.nextNode = map.header.next;
        this.expectedModCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        return nextNode != map.header;
    }

    @Override
    public Node<?, ?> next() {
        // The end check runs first, so past the last node a changed map still reports
        // NoSuchElementException.
        if (nextNode == map.header) {
            throw new NoSuchElementException();
        }
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        lastReturned = nextNode;
        nextNode = nextNode.next;
        return lastReturned;
    }

    @Override
    public void remove() {
        // A second remove without a next call between them finds lastReturned null and throws.
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        map.removeByKey(lastReturned.key);
        lastReturned = null;
        // Resyncing lets iteration go on after its own removal, since nextNode had already moved
        // past the removed node.
        expectedModCount = map.modCount;
    }
}
