/*
 * Thread that sets its stored Android thread priority from inside run, so the priority applies to
 * the new thread rather than its creator.
 */
package unnamed;

public class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable target, String name, int priority) {
        super(target, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
