/*
 * Runnable that holds the application it was created with; running it changes no state.
 */
package unnamed;

import com.norrinix.audio.MainApplication;

public final class LateInitTask implements Runnable {
    public final MainApplication application;

    public LateInitTask(MainApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
    }
}
