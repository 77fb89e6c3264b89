package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Helpers converting between Result values and stored completion states.
 */
public final class ResultUtilsKt {

    /**
     * A failed state becomes an iiill1i holding the exception; a success is wrapped only when
     * transform is non-null, else returned unchanged.
     */
    public static final <T> Object mapResult(Object state, Function1<? super Throwable, Unit> transform) {
        Throwable exception = jm.li1iiil(state);
        if (exception == null) {
            if (transform != null) {
                state = new iii11ii(state, transform);
            }
        } else {
            state = new iiill1i(exception, false, 2, null);
        }
        return state;
    }

    /**
     * Bit 0 of mask drops the supplied transform, as for an omitted default argument.
     */
    public static Object mapResult$default(Object state, Function1 transform, int mask, Object marker) {
        return mapResult(state, (mask & 1) != 0 ? null : transform);
    }

    public static final <T> Object wrapResult(Object state, iiillil<?> caller) {
        Throwable exception = jm.li1iiil(state);
        return exception != null ? new iiill1i(exception, false, 2, null) : state;
    }

    /**
     * An iiill1i state has its stored throwable passed through km.l1l111i before jm.l1l111i; any
     * other state goes in directly.
     */
    public static final <T> Object unwrapResult(Object state, Continuation<? super T> continuation) {
        if (state instanceof iiill1i) {
            hm resultCompanion = jm.l1il1l1;
            state = km.l1l111i(((iiill1i) state).l1l111i);
        } else {
            hm resultCompanion = jm.l1il1l1;
        }
        return jm.l1l111i(state);
    }
}
