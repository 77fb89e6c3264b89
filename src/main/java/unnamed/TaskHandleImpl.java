/*
 * CompletableTaskHandle implementation that stores the parent TaskHandle given at construction.
 */
package unnamed;

public class TaskHandleImpl implements CompletableTaskHandle {
    public final TaskHandle parent;

    public TaskHandleImpl(TaskHandle parent) {
        this.parent = parent;
    }
}
