package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements ItemSequence<Object> {

    public final Iterator iterator;

    public IteratorIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        // Hands out the same iterator every time, so this sequence can be traversed only once.
        return this.iterator;
    }

}
