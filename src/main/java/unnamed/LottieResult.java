/*
 * Holds either a value or an exception. Each constructor sets the other field to null, so passing
 * a null value leaves both fields null.
 */
package unnamed;

public final class LottieResult<V> {
    public final V value;
    public final Throwable exception;

    public LottieResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public LottieResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }

    public V getValue() {
        return value;
    }

    public Throwable getException() {
        return exception;
    }
}
