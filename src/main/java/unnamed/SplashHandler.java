/*
 * Main-thread Handler that, on a message whose what is 1, calls
 * SplashActivity.callLaunchSoundTrans, but only while the activity is still reachable and not
 * finishing. The weak reference lets the activity be collected even while a message is still
 * queued.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norrinix.audio.activity.SplashActivity;

import java.lang.ref.WeakReference;

public final class SplashHandler extends Handler {
    private final WeakReference<SplashActivity> activityRef;

    public SplashHandler(SplashActivity activity) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SplashActivity activity = activityRef.get();
        if (msg.what == 1 && activity != null && !activity.isFinishing()) {
            SplashActivity.callLaunchSoundTrans(activity);
        }
    }
}
