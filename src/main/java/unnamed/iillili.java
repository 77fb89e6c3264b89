package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class iillili {
    @SuppressWarnings("unchecked")
    public static final Continuation<Unit>[] l1l111i = new Continuation[0];
}
