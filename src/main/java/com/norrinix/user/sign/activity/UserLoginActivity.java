/*
 * Shows the login screen and fills its container with one fragment picked by the integer extra
 * "BIND" of the starting intent, then reports a show event with the "logon", "show" and "page"
 * arguments.
 */
package com.norrinix.user.sign.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.BindFragment;
import unnamed.Companion;
import unnamed.ContainerIds;
import unnamed.LayoutIds;
import unnamed.PhoneLoginFragment;
import unnamed.ProtocolDialogFragment;
import unnamed.EventTracker;

public final class UserLoginActivity extends BaseActivity {
	public static final Companion Companion = new Companion(null);
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.userLogin);
		// A missing extra reads as 0 and falls to the default phone-login fragment, 1 picks the
		// bind fragment and 2 the protocol dialog fragment.
		int startFlag = getIntent().getIntExtra("BIND", 0);
		Fragment fragment;
		switch (startFlag) {
			case 2:
				fragment = new ProtocolDialogFragment();
				break;
			case 1:
				fragment = new BindFragment();
				break;
			default:
				fragment = new PhoneLoginFragment();
				break;
		}
		FragmentManager fm = getFragmentManager();
		// commitAllowingStateLoss lets the replace run even after the activity state was saved;
		// the transaction is then not kept in that saved state.
		fm.beginTransaction().replace(ContainerIds.containerId, fragment)
				.commitAllowingStateLoss();
		EventTracker.report$default("logon", "show", "page", null, 8, null);
	}
	
}
