/*
 * Runnable that holds the MainApplication it was built with; its run body is empty, so running it
 * does nothing.
 */
package unnamed;

import com.norrinix.audio.MainApplication;

public final class DelayedInitTask implements Runnable {
    public final MainApplication application;

    public DelayedInitTask(MainApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
    }
}
