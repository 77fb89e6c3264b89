/*
 * Abstract task that is resumed with a result or turned into a failure value. It holds a mutable
 * Scheduler, which takes a task to resume.
 */
package unnamed;

public abstract class ResumableTask<T> {
    public Scheduler scheduler;

    public abstract void resume(Object result);

    public abstract Object failure(Throwable error);

    public interface Scheduler {
        void resume(ResumableTask<?> task);
    }
}
