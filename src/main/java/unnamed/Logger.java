/*
 * Logging contract. The static warning helper creates a new DedupLogger on each call and passes
 * the message to its warnOnce.
 */
package unnamed;

public interface Logger {
    void info(String message);

    void error(String message, Throwable throwable);

    void warnOnce(String message, Throwable throwable);

    void warn(String warning);

    static void warning(String message, Throwable throwable) {
        new DedupLogger().warnOnce(message, throwable);
    }
}
