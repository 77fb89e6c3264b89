/*
 * Title-bar listener that finishes the given activity on a back press, leaving the other callbacks
 * to the base class.
 */
package unnamed;

import android.app.Activity;

import com.luck.picture.lib.widget.TitleBar;

public final class TitleBarClickListener extends TitleBar.OnTitleBarListener {
    public final Activity activity;

    public TitleBarClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackPressed() {
        activity.finish();
    }
}
