/*
 * Wraps any throwable in an unchecked exception. The wrapped throwable is both the cause and the
 * value kept in its own field.
 */
package unnamed;

public class WrappedThrowable extends RuntimeException {
    public final Throwable original;

    public WrappedThrowable(Throwable original) {
        super(original);
        this.original = original;
    }

    public Throwable getOriginal() {
        return original;
    }
}
