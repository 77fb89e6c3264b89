/*
 * Generic value source that can be used both as a Gettable and as a Kotlin Function0, and declares
 * get for reading the value.
 */
package unnamed;

public interface ValueSource<V> extends Gettable<V>, kotlin.jvm.functions.Function0<V> {
    V get();
}
