package unnamed;

public final class jm {
    public static final hm l1il1l1 = new hm();

    public static Throwable li1iiil(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static Object l1l111i(Object value) {
        return value;
    }
}
