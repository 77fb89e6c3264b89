/*
 * Keeps key/value pairs in an AVL tree ordered by a comparator, and uses natural ordering when no
 * comparator is given. findOrInsert is the single descent that get, containsKey, remove and put
 * all share. It either returns the matching node or hangs a new leaf where the search stopped,
 * then calls rebalance upward. Removal goes through removeByKey and deleteNode, which splice a
 * node out, sometimes putting an in-order neighbour in its place, and rebalance from the old
 * parent. Besides the tree, nodes are threaded into a circular doubly linked list through the
 * header sentinel. The key and entry views are created on first request and cached.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AvlTreeMap<K, V> extends AbstractMap<K, V> implements Serializable {

    /**
     * Shared comparator instance that findOrInsert compares by identity. A match means keys are
     * compared with compareTo directly, and a non-Comparable key is refused when the tree is
     * empty.
     */
    public static final Comparator<Comparable> NATURAL_ORDER = new NaturalOrderComparator();
    public Comparator<? super K> comparator;
    public EntrySet entrySetView;
    /**
     * Sentinel of the circular node list. Each new node is given header and header.prev, and clear
     * points both links back at the header itself.
     */
    public final Node<K, V> header;
    public KeySet keySetView;
    /**
     * Bumped once by each insertion, each removal (including the two-child case) and each clear.
     */
    public int modCount;
    public Node<K, V> root;
    public int size;

    public AvlTreeMap() {
        this((Comparator) NATURAL_ORDER);
    }

    public AvlTreeMap(Comparator<? super K> comparator) {
        this.size = 0;
        this.modCount = 0;
        this.header = new Node<>();
        // A null comparator is replaced here, so findOrInsert never has to handle a null
        // comparator.
        this.comparator = comparator != null ? comparator : (Comparator) NATURAL_ORDER;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public void clear() {
        this.root = null;
        this.size = 0;
        // Individual nodes are not unlinked. Dropping the root and closing the header ring on
        // itself empties both the tree and the list.
        this.modCount++;
        Node<K, V> header = this.header;
        header.prev = header;
        header.next = header;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean containsKey(Object key) {
        return findByKey(key) != null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        // The view is created once and reused on later calls. EntrySet is constructed with this
        // map, and its contents are not copied here.
        EntrySet entrySet = this.entrySetView;
        if (entrySet != null) {
            return (Set<Map.Entry<K, V>>) (Set) entrySet;
        }
        EntrySet created = new EntrySet(this);
        this.entrySetView = created;
        return (Set<Map.Entry<K, V>>) (Set) created;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public V get(Object key) {
        Node<K, V> found = findByKey(key);
        if (found != null) {
            return found.value;
        }
        return null;
    }

    /**
     * A null key, or a key the comparator rejects with ClassCastException, counts as absent rather
     * than throwing. As a result get returns null and containsKey returns false for such keys.
     * Passing create=false means the tree is never modified.
     */
    public Node<K, V> findByKey(Object key) {
        if (key == null) {
            return null;
        }
        try {
            return findOrInsert((K) key, false);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Returns the detached node so that remove can still read its value after deletion.
     */
    public Node<K, V> removeByKey(Object key) {
        Node<K, V> found = findByKey(key);
        if (found != null) {
            deleteNode(found, true);
        }
        return found;
    }

    /**
     * Matches only if the key is present and the stored value equals the entry's value under
     * valuesEqual, which treats two nulls as equal.
     */
    public Node<K, V> findByEntry(Map.Entry<?, ?> entry) {
        Node<K, V> found = findByKey(entry.getKey());
        boolean matches = found != null && valuesEqual(found.value, entry.getValue());
        if (matches) {
            return found;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set<K> keySet() {
        KeySet keySet = this.keySetView;
        if (keySet != null) {
            return (Set<K>) keySet;
        }
        KeySet created = new KeySet(this);
        this.keySetView = created;
        return (Set<K>) created;
    }

    // Walks up from the given node restoring AVL balance; stops early after an insert once the height settles.
    public final void rebalance(Node<K, V> unbalanced, boolean insert) {
        while (unbalanced != null) {
            Node<K, V> left = unbalanced.left;
            Node<K, V> right = unbalanced.right;
            // Heights count nodes, so a missing child is 0 and a leaf is 1. innerHeight holds the
            // height of the grandchild on the inner side.
            int innerHeight = 0;
            int leftHeight = left != null ? left.height : 0;
            int rightHeight = right != null ? right.height : 0;
            int delta = leftHeight - rightHeight;
            if (delta == -2) {
                Node<K, V> rightLeft = right.left;
                Node<K, V> rightRight = right.right;
                int rightRightHeight = rightRight != null ? rightRight.height : 0;
                if (rightLeft != null) {
                    innerHeight = rightLeft.height;
                }
                int rightDelta = innerHeight - rightRightHeight;
                // A right-heavy right child (-1) needs one left rotation. After a deletion, a
                // balanced right child (0) also gets a single rotation. Any other case needs a
                // right-left double rotation. Example: inserting 1, 2, 3 in order gives node 1
                // delta 0-2=-2 and rightDelta 0-1=-1, so rotateLeft(1) makes 2 the subtree root.
                if (rightDelta == -1 || (rightDelta == 0 && !insert)) {
                    rotateLeft(unbalanced);
                } else {
                    rotateRight(right);
                    rotateLeft(unbalanced);
                }
                // After an insert, one rotation restores the subtree to its height before the
                // insert, so ancestors need no change.
                if (insert) {
                    return;
                }
            } else if (delta == 2) {
                Node<K, V> leftLeft = left.left;
                Node<K, V> leftRight = left.right;
                int leftRightHeight = leftRight != null ? leftRight.height : 0;
                if (leftLeft != null) {
                    innerHeight = leftLeft.height;
                }
                int leftDelta = innerHeight - leftRightHeight;
                // Mirror of the right-heavy case: a left-heavy left child, or a balanced one after
                // a deletion, takes a single right rotation.
                if (leftDelta == 1 || (leftDelta == 0 && !insert)) {
                    rotateRight(unbalanced);
                } else {
                    rotateLeft(left);
                    rotateRight(unbalanced);
                }
                if (insert) {
                    return;
                }
            } else if (delta == 0) {
                // When an insert leaves the node balanced, its height did not grow, so the walk
                // stops. After a deletion the height may have shrunk, so the walk continues.
                unbalanced.height = leftHeight + 1;
                if (insert) {
                    return;
                }
            } else {
                // A lean of one means the height grew after an insert, so the walk continues.
                // After a deletion the taller side is unchanged, so the walk stops.
                unbalanced.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    return;
                }
            }
            unbalanced = unbalanced.parent;
        }
    }

    /**
     * Returns true for the same reference, including two nulls. Returns false if only the first is
     * null; otherwise the result of equals.
     */
    public final boolean valuesEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || !first.equals(second)) {
            return false;
        }
        return true;
    }

    /**
     * unlink is true for a real removal. It is false for the recursive detach of a replacement
     * node, which stays in the list because it is reused in the tree.
     */
    public void deleteNode(Node<K, V> node, boolean unlink) {
        if (unlink) {
            Node<K, V> previous = node.prev;
            previous.next = node.next;
            node.next.prev = previous;
        }
        Node<K, V> left = node.left;
        Node<K, V> right = node.right;
        Node<K, V> originalParent = node.parent;
        if (left != null && right != null) {
            // Takes the in-order predecessor from a taller left subtree, otherwise the successor,
            // so the replacement comes from the deeper side.
            Node<K, V> adjacent = left.height > right.height ? left.largest() : right.smallest();
            // Detaching the neighbour first rebalances the tree and adjusts size and modCount
            // once. This is why the early return below skips both.
            deleteNode(adjacent, false);
            // node's children are read again because the detach and its rotations may have
            // replaced them, for example when the neighbour was node's direct child.
            Node<K, V> nodeLeft = node.left;
            int rightHeight = 0;
            int leftHeight = 0;
            if (nodeLeft != null) {
                int height = nodeLeft.height;
                adjacent.left = nodeLeft;
                nodeLeft.parent = adjacent;
                node.left = null;
                leftHeight = height;
            }
            Node<K, V> nodeRight = node.right;
            if (nodeRight != null) {
                rightHeight = nodeRight.height;
                adjacent.right = nodeRight;
                nodeRight.parent = adjacent;
                node.right = null;
            }
            adjacent.height = Math.max(leftHeight, rightHeight) + 1;
            replaceInParent(node, adjacent);
            return;
        }
        // With at most one child, that child or null takes node's place, and balancing resumes
        // from the old parent.
        if (left != null) {
            replaceInParent(node, left);
            node.left = null;
        } else if (right != null) {
            replaceInParent(node, right);
            node.right = null;
        } else {
            replaceInParent(node, null);
        }
        rebalance(originalParent, false);
        this.size--;
        this.modCount++;
    }

    /**
     * Walks down from the root comparing key with each node. An equal key returns the existing
     * node. On a miss, null is returned unless create is set.
     */
    public Node<K, V> findOrInsert(K key, boolean create) {
        int compareTo;
        Node<K, V> child;
        Comparator<? super K> comparator = this.comparator;
        Node<K, V> nearest = this.root;
        if (nearest != null) {
            // Under natural ordering the key is cast once. A non-Comparable key throws
            // ClassCastException on the first comparison, and findByKey turns that into null.
            Comparable comparable = comparator == NATURAL_ORDER ? (Comparable) key : null;
            while (true) {
                Object nearestKey = nearest.key;
                compareTo = comparable != null ? comparable.compareTo(nearestKey) : comparator.compare(key, (K) nearestKey);
                if (compareTo == 0) {
                    return nearest;
                }
                if (compareTo < 0) {
                    child = nearest.left;
                } else {
                    child = nearest.right;
                }
                if (child != null) {
                    nearest = child;
                } else {
                    break;
                }
            }
        } else {
            // Placeholder only: with an empty tree the new node becomes the root, and this value
            // is never consulted.
            compareTo = 0;
        }
        if (!create) {
            return null;
        }
        Node<K, V> header = this.header;
        Node<K, V> created;
        if (nearest == null) {
            // An empty tree performs no comparison, so a non-Comparable first key is rejected here
            // explicitly instead of being stored.
            if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName() + " is not Comparable");
            }
            created = new Node<>(nearest, key, header, header.prev);
            this.root = created;
        } else {
            created = new Node<>(nearest, key, header, header.prev);
            // The sign of the last comparison chooses the side: negative goes left, zero cannot
            // reach here, positive goes right.
            if (compareTo < 0) {
                nearest.left = created;
            } else {
                nearest.right = created;
            }
            // Balancing starts at the new leaf's parent, and insert mode stops after the first
            // rotation or when the height settles.
            rebalance(nearest, true);
        }
        this.size++;
        this.modCount++;
        return created;
    }

    /**
     * Hands node's parent link to replacement, or to null. A null parent means node was the root,
     * so replacement becomes the new root. The children of replacement are left untouched.
     */
    public final void replaceInParent(Node<K, V> node, Node<K, V> replacement) {
        Node<K, V> parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent != null) {
            if (parent.left == node) {
                parent.left = replacement;
                return;
            } else {
                parent.right = replacement;
                return;
            }
        }
        this.root = replacement;
    }

    /**
     * Raises the right child: pivotRoot becomes its left child and takes pivot's former left
     * subtree as its right. pivotRoot's height is computed first because it now sits under pivot.
     */
    public final void rotateLeft(Node<K, V> pivotRoot) {
        Node<K, V> left = pivotRoot.left;
        Node<K, V> pivot = pivotRoot.right;
        Node<K, V> pivotLeft = pivot.left;
        Node<K, V> pivotRight = pivot.right;
        pivotRoot.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = pivotRoot;
        }
        replaceInParent(pivotRoot, pivot);
        pivot.left = pivotRoot;
        pivotRoot.parent = pivot;
        int max = Math.max(left != null ? left.height : 0, pivotLeft != null ? pivotLeft.height : 0) + 1;
        pivotRoot.height = max;
        pivot.height = Math.max(max, pivotRight != null ? pivotRight.height : 0) + 1;
    }

    /**
     * Mirror of rotateLeft: the left child rises, and its former right subtree becomes pivotRoot's
     * left.
     */
    public final void rotateRight(Node<K, V> pivotRoot) {
        Node<K, V> pivot = pivotRoot.left;
        Node<K, V> right = pivotRoot.right;
        Node<K, V> pivotLeft = pivot.left;
        Node<K, V> pivotRight = pivot.right;
        pivotRoot.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = pivotRoot;
        }
        replaceInParent(pivotRoot, pivot);
        pivot.right = pivotRoot;
        pivotRoot.parent = pivot;
        int max = Math.max(right != null ? right.height : 0, pivotRight != null ? pivotRight.height : 0) + 1;
        pivotRoot.height = max;
        pivot.height = Math.max(max, pivotLeft != null ? pivotLeft.height : 0) + 1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public V put(K key, V value) {
        // Null keys fail fast with NullPointerException before any descent. A new node is created
        // on a miss, and the value held before this call is returned.
        Objects.requireNonNull(key, "key == null");
        Node<K, V> node = findOrInsert(key, true);
        V previous = node.value;
        node.value = value;
        return previous;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public V remove(Object key) {
        Node<K, V> removed = removeByKey(key);
        if (removed != null) {
            return removed.value;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public int size() {
        return this.size;
    }
}
