package unnamed;

/**
 * Combines both parent interfaces; implementers supply get() returning a V.
 */
public interface ValueSource<V> extends Gettable<V>, Callback2<V> {
    V get();
}
