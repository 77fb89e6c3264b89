/*
 * Runnable that calls SplashActivity's static callLaunchSoundTrans for its activity, but only
 * while that activity is not finishing, so a run after the activity has begun closing does
 * nothing.
 */
package unnamed;

import com.norrinix.audio.activity.SplashActivity;

public final class DirectLaunchTask implements Runnable {
    public final SplashActivity activity;

    public DirectLaunchTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            SplashActivity.callLaunchSoundTrans(activity);
        }
    }
}
