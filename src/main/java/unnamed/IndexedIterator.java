/*
 * Iterator base that counts index up to a fixed size. hasNext is true while index is below size.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterator<T> implements Iterator<T> {
    public int size;
    public int index;

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    public T nextEntry() {
        index++;
        return null;
    }
}
