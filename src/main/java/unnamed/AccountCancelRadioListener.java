/*
 * Radio-group check listener that holds the activity passed at construction; its change callback
 * is empty, so selection changes trigger nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.norrinix.vip.ui.UserAccountCancelActivity;

public class AccountCancelRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UserAccountCancelActivity activity;

    public AccountCancelRadioListener(UserAccountCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
