/*
 * Dialog that also keeps its activity in a WeakReference, readable through activityRef.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

public class BaseDialog extends Dialog {
    public final WeakReference<Activity> activityRef;

    public BaseDialog(Activity activity) {
        super(activity);
        this.activityRef = new WeakReference<>(activity);
    }
}
