/*
 * Runnable that ends the whole JVM process with exit status 0 when run; run ignores the stored
 * application.
 */
package unnamed;

import com.norrinix.audio.MainApplication;

public class AppExitRunnable implements Runnable {

    public final MainApplication application;

    public AppExitRunnable(MainApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}
