/*
 * An account cancellation screen where the user picks a reason from a radio group whose first
 * option starts checked, and the cancel button opens a CancelConfirmDialog. The activity registers
 * itself as an account listener in onCreate and removes itself in onDestroy. It closes when the
 * listener reports no user.
 */
package com.norrinix.vip.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import unnamed.User;
import unnamed.AccountCancelRadioListener;
import unnamed.AccountListener;
import unnamed.AccountManager;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.CancelConfirmDialog;
import unnamed.R;

public class UserAccountCancelActivity extends BaseActivity implements View.OnClickListener, AccountListener {

    public RadioGroup reasonGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account_cancel);

        findViewById(R.id.iv_back).setOnClickListener(this);

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.account_cancel));

        findViewById(R.id.btn_account_cancel).setOnClickListener(this);

        reasonGroup = findViewById(R.id.rg_reason);
        // Checked-change handling is done by AccountCancelRadioListener, which is given this
        // activity.
        reasonGroup.setOnCheckedChangeListener(new AccountCancelRadioListener(this));

        RadioButton firstReasonButton = findViewById(R.id.rb_reason_first);
        // This is checked after the group listener is attached, so the listener is told about the
        // initial choice as well.
        firstReasonButton.setChecked(true);

        AccountManager.instance.addListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back) {
            // 返回键
            finish();
            return;
        }

        if (v.getId() == R.id.btn_account_cancel) {
            // 注销账号
            Analytics.logEvent("click", "btn_account_cancel");
            // Confirmation is handled by the dialog. In this class, the screen closes only through
            // the back button or a null user in onAccountChanged.
            CancelConfirmDialog confirmDialog = new CancelConfirmDialog(this);
            confirmDialog.show();
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call in onCreate, so a destroyed screen receives no more
        // account callbacks.
        AccountManager.instance.removeListener(this);
    }

    @Override
    public void onAccountChanged(User user) {
        // A null user means the account is gone, so the screen closes. A non-null user is
        // ignored.
        if (user == null) {
            finish();
            return;
        }
    }
}
