/*
 * exceptionOrNull returns a Result.Failure's exception, or null for anything else. success returns
 * its argument unchanged.
 */
package unnamed;

public final class ResultCompat {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static Object success(Object value) {
        return value;
    }
}
