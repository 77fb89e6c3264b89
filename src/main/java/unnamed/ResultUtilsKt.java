package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;

/**
 * Helpers converting between Result values and stored completion states.
 */
public final class ResultUtilsKt {

    /**
     * A failed state becomes a CompletedExceptionally holding the exception; a success is wrapped only when
     * transform is non-null, else returned unchanged.
     */
    public static final <T> Object mapResult(Object state, Function1<? super Throwable, Unit> transform) {
        Throwable exception = ResultCompat.exceptionOrNull(state);
        if (exception == null) {
            if (transform != null) {
                state = new CompletedWithCancellation(state, transform);
            }
        } else {
            state = new CompletedExceptionally(exception, false);
        }
        return state;
    }

    /**
     * Bit 0 of mask drops the supplied transform, as for an omitted default argument.
     */
    public static Object mapResult$default(Object state, Function1 transform, int mask, Object marker) {
        return mapResult(state, (mask & 1) != 0 ? null : transform);
    }

    public static final <T> Object wrapResult(Object state, CancellableContinuation<?> caller) {
        Throwable exception = ResultCompat.exceptionOrNull(state);
        return exception != null ? new CompletedExceptionally(exception, false) : state;
    }

    /**
     * A CompletedExceptionally state has its stored throwable passed through createFailure before
     * ResultCompat.success; any other state goes in directly.
     */
    public static final <T> Object unwrapResult(Object state, Continuation<? super T> continuation) {
        if (state instanceof CompletedExceptionally) {
            state = ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return ResultCompat.success(state);
    }
}
