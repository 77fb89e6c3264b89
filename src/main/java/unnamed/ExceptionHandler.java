/*
 * Kotlin one-argument function type that also keeps the last error in a public field for callers
 * to read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionHandler implements Function1<Object, Object> {
    public Throwable error;

    public abstract void onException(Throwable throwable);

    public Throwable getError() {
        return error;
    }
}
