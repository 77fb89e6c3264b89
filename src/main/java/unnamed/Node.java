/*
 * Node of the tree map walked by NodeIterator, also threaded into a circular doubly linked list
 * through next and prev, so entries can be visited by following links instead of climbing the
 * tree. parent, left, right and height serve the tree side. Its equals and hashCode follow the
 * Map.Entry contract, so it matches any entry with the same key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class Node<K, V> implements Map.Entry<K, V> {
    public Node<K, V> parent;
    public Node<K, V> left;
    public Node<K, V> right;
    public Node<K, V> next;
    public Node<K, V> prev;
    public final K key;
    public V value;
    public int height;

    /**
     * Header node with no key; next and prev point at itself, which forms an empty circular list.
     */
    public Node() {
        key = null;
        next = prev = this;
    }

    /**
     * Splices the new node between prev and next. Passing a header as next and header.prev as prev
     * appends it at the list's end, and it starts as a leaf with height 1.
     */
    public Node(Node<K, V> parent, K key, Node<K, V> next, Node<K, V> prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        V old = this.value;
        this.value = value;
        return old;
    }

    public Node<K, V> smallest() {
        Node<K, V> node = this;
        while (node.left != null) {
            node = node.left;
        }
        return node;
    }

    public Node<K, V> largest() {
        Node<K, V> node = this;
        while (node.right != null) {
            node = node.right;
        }
        return node;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry<?, ?>) o).getKey())
                && Objects.equals(value, ((Map.Entry<?, ?>) o).getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, the form Map.Entry defines; a null part counts as 0.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
