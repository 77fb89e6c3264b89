/*
 * Reports a throwable by printing its stack trace to standard error.
 */
package unnamed;

public final class ErrorReporter {
    public static void report(Throwable e) {
        e.printStackTrace();
    }
}
