/*
 * Runnable whose run calls execute; the constructor argument is ignored.
 */
package unnamed;

public abstract class BaseTask implements Runnable {
    public BaseTask(Object marker) {
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
