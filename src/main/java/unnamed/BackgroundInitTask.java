/*
 * Runnable that holds the MainApplication it was given; its run method does no work.
 */
package unnamed;

import com.norrinix.audio.MainApplication;

public final class BackgroundInitTask implements Runnable {
    public final MainApplication application;

    public BackgroundInitTask(MainApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
    }
}
