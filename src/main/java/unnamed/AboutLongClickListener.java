/*
 * Long-click handler for the about screen that returns false, so the long click is not consumed
 * and the view's normal handling continues.
 */
package unnamed;

import android.view.View;

import com.norrinix.vip.ui.AboutActivity;

public final class AboutLongClickListener implements View.OnLongClickListener {
    public final AboutActivity activity;

    public AboutLongClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
