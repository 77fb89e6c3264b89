/*
 * Shared Continuation singleton that ignores every resumption and reports the empty coroutine
 * context, for callers that need a continuation but no follow-up.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoopContinuation implements Continuation<Object> {
    public static final NoopContinuation INSTANCE;
    public static final CoroutineContext EMPTY_CONTEXT;

    /**
     * Discards any result, success or failure alike.
     */
    @Override
    public void resumeWith(Object o) {
    }

    @Override
    public CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    static {
        INSTANCE = new NoopContinuation();
        EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;
    }
}
