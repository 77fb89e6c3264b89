/*
 * Lets a Kotlin Sequence be used where a Java Iterable is expected, such as in a for-each loop.
 * Each call to iterator() asks the sequence for its iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Iterable<Object>, KMappedMarker {
    public final Sequence<Object> source;

    public IterableWrapper(Sequence<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
