/*
 * Shows the about screen with the app name, the version, the ICP filing number and links to the
 * user agreement, the privacy policy and the third-party policy. Each link click is tracked with
 * Analytics and then goes through openWebPage. openWebPage either hands the URL to ApiHost or
 * launches WebActivity, depending on ShortcutSupport. The back view finishes the screen on click
 * and passes long clicks to AboutLongClickListener. The ICP entry has its own listener, and
 * startWebPage lets such outside listeners reach openWebPage.
 */
package com.norrinix.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norrinix.audio.webview.WebActivity;
import com.norrinix.vip.R;

import unnamed.AboutIcpClickListener;
import unnamed.AboutLongClickListener;
import unnamed.Analytics;
import unnamed.ApiHost;
import unnamed.BaseActivity;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoHelper;
import unnamed.ShortcutSupport;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        View backView = findViewById(R.id.back);
        backView.setOnClickListener(this);
        // The long-click listener gets this activity so it can act on the screen.
        backView.setOnLongClickListener(new AboutLongClickListener(this));
        TextView icpText = findViewById(R.id.tv_icp);
        // The filing number is read from ApiHost each time the screen is created, not cached.
        icpText.setText("ICP备案号:" + ApiHost.getIcpNumber());
        View icpEntry = findViewById(R.id.ll_icp);
        icpEntry.setOnClickListener(new AboutIcpClickListener(this));
        String appName = getString(R.string.app_name);
        TextView appNameText = findViewById(R.id.tv_app_name);
        appNameText.setText(appName);
        TextView versionText = findViewById(R.id.tv_version);
        versionText.setText("V" + DeviceInfo.getAppVersion());
        View userAgreementView = findViewById(R.id.tv_user_agreement);
        userAgreementView.setOnClickListener(this);
        View privacyView = findViewById(R.id.tv_privacy_agreement);
        privacyView.setOnClickListener(this);
        View view = findViewById(R.id.tv_third_privacy);
        view.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on view id, and ids not listed here are ignored. Each link records an
        // analytics event before opening its page, so tracking happens even if the page fails to
        // load.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_user_agreement) {
            Analytics.track("click", "user_agreement");
            openWebPage(DeviceInfoHelper.getUserAgreementUrl(), getString(R.string.user_agreement));
        } else if (id == R.id.tv_privacy_agreement) {
            Analytics.track("click", "privacy_agreement");
            openWebPage(DeviceInfoHelper.getPrivacyPolicyUrl(), getString(R.string.privacy_agreement));
        } else if (id == R.id.tv_third_privacy) {
            Analytics.track("click", "third_privacy");
            openWebPage(DeviceInfoHelper.getThirdPartyPolicyUrl(), getString(R.string.third_privacy));
        }
    }

    // Entry point for listeners outside this class.
    public static void startWebPage(AboutActivity activity, String url, String title) {
        activity.openWebPage(url, title);
    }

    public final void openWebPage(String url, String title) {
        // On the ApiHost path only the URL is passed, and the title is dropped.
        if (ShortcutSupport.isSupported()) {
            ApiHost.openUrl(this, url);
        } else {
            Intent intent = new Intent(this, WebActivity.class);
            // The extra keys come from WebActivity's companion, so the sender and the receiver use
            // the same names.
            intent.putExtra(WebActivity.Companion.getUrlKey(), url);
            intent.putExtra(WebActivity.Companion.getTitleKey(), title);
            startActivity(intent);
        }
    }

}
