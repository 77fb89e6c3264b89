/*
 * Counts started activities in two tallies kept in MainApplication: activities the application
 * excludes feed one counter, and all others feed a per-application ref count. The start and stop
 * callbacks adjust the matching counter and then copy both values into AppContext's static fields.
 * When a stop brings the ref count to zero, the current time is stored under the exit-time key.
 * Creation makes the new activity the current one, and destruction clears that reference.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norrinix.audio.MainApplication;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final MainApplication application;

    @Override
    public void onActivityStarted(Activity activity) {
        if (application.isActivityExcluded(activity)) {
            MainApplication.incrementActivityCount();
        }
        else {
            MainApplication.incrementRefCount(application);
        }

        // Both fields are re-read after every change, so AppContext always holds the same counts
        // as MainApplication once a callback returns.
        AppContext.refCount = MainApplication.getRefCount(application);
        AppContext.activityCount = MainApplication.getActivityCount();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (application.isActivityExcluded(activity)) {
            MainApplication.decrementActivityCount();
        }
        else {
            MainApplication.decrementRefCount(application);
            // Zero means the last non-excluded activity has stopped. For example, one visible
            // activity stopping takes the count from 1 to 0 and records the time, while stopping
            // an excluded activity never writes it.
            if (MainApplication.getRefCount(application) == 0) {
                SpStore.putLong(
                        "SP_KEY_APP_EXIT_TIME",
                        System.currentTimeMillis()
                );
            }
        }

        AppContext.refCount = MainApplication.getRefCount(application);
        AppContext.activityCount = MainApplication.getActivityCount();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Set on every creation, so the most recently created activity becomes current even while
        // an older one is still on screen.
        MainApplication.setCurrentActivity(application, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity's own destruction clears it.
        if (MainApplication.getCurrentActivity(application) == activity) {
            MainApplication.setCurrentActivity(application, null);
        }
    }

    public ActivityLifecycleTracker(MainApplication application) {
        this.application = application;
    }

}
