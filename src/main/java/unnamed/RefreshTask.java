/*
 * Holds an executor, a refresh runnable and an atomic started flag that begins as false.
 * shouldInvalidate always returns true.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class RefreshTask {
    public final AtomicBoolean refreshStarted = new AtomicBoolean(false);
    public final Executor executor;
    public final Runnable refreshRunnable;

    public RefreshTask(Executor executor, Runnable refreshRunnable) {
        this.executor = executor;
        this.refreshRunnable = refreshRunnable;
    }

    public boolean shouldInvalidate() {
        return true;
    }

    public Executor getExecutor() {
        return executor;
    }
}
