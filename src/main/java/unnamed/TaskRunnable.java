/*
 * Runnable that calls execute on the Task given at construction each time it runs.
 */
package unnamed;

public class TaskRunnable implements Runnable {

    public final Task task;

    public TaskRunnable(Task aTask) {
        this.task = aTask;
    }

    @Override
    public void run() {
        task.execute();
    }
}
