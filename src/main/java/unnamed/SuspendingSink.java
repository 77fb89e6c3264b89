/*
 * Value sink with a suspending process that takes a coroutine continuation, and a plain
 * non-suspending emit.
 */
package unnamed;

public interface SuspendingSink {
    Object process(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void emit(Object value);
}
