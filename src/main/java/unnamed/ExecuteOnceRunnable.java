package unnamed;

public class ExecuteOnceRunnable implements Runnable {

    public final Tm task;

    public ExecuteOnceRunnable(Tm task) {
        this.task = task;
    }

    @Override
    public void run() {
        // li11l11 is called on every run, even after the flag is set.
        boolean shouldInvalidate = task.li11l11();
        // Only the first run that flips the flag can execute the task.
        if (task.i1l11i1.compareAndSet(false, true)) {
            if (shouldInvalidate) {
                task.l11lili().execute(task.l1iiiil);
            }
        }
    }

}
