/*
 * Runnable bound to a MainApplication instance, kept in the public application field.
 */
package unnamed;

import com.norrinix.audio.MainApplication;

public final class StartupThreadTask implements Runnable {
    public final MainApplication application;

    public StartupThreadTask(MainApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
    }
}
