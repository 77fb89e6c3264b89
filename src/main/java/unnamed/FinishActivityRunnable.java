/*
 * Runnable that finishes the Activity it holds, so finishing can be handed to anything that
 * accepts a Runnable.
 */
package unnamed;

import android.app.Activity;

public final class FinishActivityRunnable implements Runnable {

    public final Activity activity;

    public FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }

}
