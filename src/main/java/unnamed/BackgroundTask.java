package unnamed;

/**
 * A task that forwards its execution to a TaskRunner.
 */
public class BackgroundTask extends BaseTask
{
    public final TaskRunner target;

    public BackgroundTask(TaskRunner target) {
        // The base gets null; execute only delegates to the target's runTask.
        super(null);
        this.target = target;
    }

    @Override
    public void execute() {
        target.runTask();
    }
}
