package unnamed;

/**
 * Hands the result held by a {@link TaskResult} to its task.
 */
public class ResultDispatcher implements Runnable {
  public final TaskResult task;

  public ResultDispatcher(TaskResult task) {
    this.task = task;
  }

  @Override
  public void run() {
    TaskResult task = this.task;
    // Reads task and result from the holder when run, not when constructed.
    task.task.setResult(task.result);
  }
}
