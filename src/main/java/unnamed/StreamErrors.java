/*
 * Returns true only when the error has a cause and its message contains "getsockname failed"; a
 * null message gives false.
 */
package unnamed;

public final class StreamErrors {
    public static boolean isIoRelated(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
