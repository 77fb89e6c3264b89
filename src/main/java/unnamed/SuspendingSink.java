package unnamed;

/**
 * Sink that accepts values either suspending or directly.
 */
public interface SuspendingSink {
    Object process(Object value, SuspendContinuation<? super UnitValue> continuation);

    void emit(Object value);
}
