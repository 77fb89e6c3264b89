/*
 * Runnable that, when run, asks its task's scheduler to resume that same task.
 */
package unnamed;

public class ResumeRunnable implements Runnable {
    public final ResumableTask target;

    public ResumeRunnable(ResumableTask task) {
        this.target = task;
    }

    @Override
    public void run() {
        ResumableTask task = this.target;
        task.scheduler.resume(task);
    }
}
