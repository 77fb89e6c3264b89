/*
 * Creates a named Thread for the task without starting it, so callers must call start.
 */
package unnamed;

public final class ThreadUtils {
    public static Thread newThread(String name, Runnable task) {
        return new Thread(task, name);
    }
}
