package unnamed;

public final class km {
    public static Object l1l111i(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
