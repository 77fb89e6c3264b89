/*
 * Wraps a runnable so that its release handle is freed after it runs.
 */
package unnamed;

public class ReleasingRunnable implements Runnable {
    public final Runnable delegate;
    public final ReleaseHandle lock;

    public ReleasingRunnable(ReleaseHandle lock, Runnable delegate) {
        this.lock = lock;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } finally {
            lock.release();
        }
    }
}
