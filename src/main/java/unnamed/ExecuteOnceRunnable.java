package unnamed;

public class ExecuteOnceRunnable implements Runnable {

    public final RefreshTask task;

    public ExecuteOnceRunnable(RefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // shouldInvalidate is called on every run, even after the flag is set.
        boolean shouldInvalidate = task.shouldInvalidate();
        // Only the first run that flips the flag can execute the task.
        if (task.refreshStarted.compareAndSet(false, true)) {
            if (shouldInvalidate) {
                task.getExecutor().execute(task.refreshRunnable);
            }
        }
    }

}
