/*
 * Decides a yes-or-no question from a throwable and its stack trace as text.
 */
package unnamed;

public interface ExceptionFilter {
    boolean filter(Throwable throwable, String stackTrace);
}
