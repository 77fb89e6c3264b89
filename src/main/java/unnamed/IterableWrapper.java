package unnamed;

import java.util.Iterator;

/**
 * Each iterator() call delegates straight to source, with nothing cached here.
 */
public final class IterableWrapper implements Iterable<Object>, MappedMarker {
    public final ElementSequence source;

    public IterableWrapper(ElementSequence source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
