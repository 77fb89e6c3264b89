package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public class ActivityLifecycleListener extends ActivityLifecycleAdapter {
    public final ActivityTracker tracker;
    public ActivityLifecycleListener(ActivityTracker activityTracker) {
        this.tracker = activityTracker;
    }
    @Override
    public void onActivityPaused(Activity activity) {
        // Pause and stop are forwarded to the tracker whichever activity sends them.
        this.tracker.activityPaused();
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // A callback is registered on each activity before it is created, on releases that deliver
        // this event.
        activity.registerActivityLifecycleCallbacks(new ActivityCallbackRegistrar(this));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Below Android Q the pre-created callback is not available, so the listener is attached here
        if (Build.VERSION.SDK_INT < 29) {
            ReportFragment2.get(activity).setListener(this.tracker.dispatchListener);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.tracker.activityStopped();
    }
}
