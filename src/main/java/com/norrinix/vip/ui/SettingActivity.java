/*
 * A settings screen whose rows all route through one onClick. Three rows open web pages for the
 * user agreement, the privacy policy and the third-party policy, one toggles a stored "auto_line"
 * flag through the mine service, and one opens the permission screen. The mine service is looked
 * up by route path when the activity is constructed, so it exists before onCreate reads the stored
 * flag into the switch's selected state. Each agreement row logs a click event before it opens its
 * page.
 */
package com.norrinix.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinix.audio.common.interfaces.IMineService;
import com.norrinix.audio.webview.WebActivity;

import unnamed.Analytics;
import unnamed.ApiHost;
import unnamed.BaseActivity;
import unnamed.DeviceInfoHelper;
import unnamed.R;
import unnamed.RouteManager;
import unnamed.ShortcutSupport;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public IMineService mineService;

    public ImageView autoLineSwitch;

    public SettingActivity() {
        // The navigation result is cast to IMineService, so the route path must resolve to an
        // implementation of that interface.
        mineService = (IMineService) RouteManager.getInstance().build("/mine/MineServiceImpl").navigation();
    }

    /**
     * When ShortcutSupport reports enabled, the URL goes to ApiHost.openUrl and the title is not
     * used; otherwise WebActivity is started with the URL and title under the keys its companion
     * defines.
     */
    public final void openWebPage(String url, String title) {
        if (ShortcutSupport.isEnabled()) {
            ApiHost.openUrl(this, url);
        } else {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra(WebActivity.Companion.getUrlKey(), url);
            intent.putExtra(WebActivity.Companion.getTitleKey(), title);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {

        // The back check returns early, so no other branch runs; ids not listed fall through every
        // branch and do nothing.
        if (v.getId() == R.id.iv_back) {
            // 返回键
            finish();
            return;
        }

        if (v.getId() == R.id.layout_user_agreement) {
            // 用户协议
            Analytics.logEvent("click", "user_agreement");
            openWebPage(DeviceInfoHelper.getUserAgreementUrl(), getString(R.string.user_agreement));
        } else if (v.getId() == R.id.layout_privacy_agreement) {
            // 隐私协议
            Analytics.logEvent("click", "privacy_agreement");
            openWebPage(DeviceInfoHelper.getPrivacyPolicyUrl(), getString(R.string.privacy_agreement));
        } else if (v.getId() == R.id.layout_third_privacy) {
            // 第三方协议
            Analytics.logEvent("click", "third_privacy");
            openWebPage(DeviceInfoHelper.getThirdPartyPolicyUrl(), getString(R.string.third_privacy));
        } else if (v.getId() == R.id.layout_auto_line) {
            // 自动线路
            boolean selected = !autoLineSwitch.isSelected();
            mineService.setConfigValue("auto_line", selected);
            autoLineSwitch.setSelected(selected);
        } else if (v.getId() == R.id.layout_permission) {
            // 权限授权
            startActivity(new Intent(this, SettingPermissionActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        findViewById(R.id.iv_back).setOnClickListener(this);

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.setting));

        findViewById(R.id.layout_user_agreement).setOnClickListener(this);
        findViewById(R.id.layout_privacy_agreement).setOnClickListener(this);
        findViewById(R.id.layout_third_privacy).setOnClickListener(this);
        findViewById(R.id.layout_permission).setOnClickListener(this);
        findViewById(R.id.layout_auto_line).setOnClickListener(this);

        autoLineSwitch = findViewById(R.id.iv_auto_line);
        // When nothing is stored, the default Boolean.TRUE makes the switch start selected; the
        // cast expects the service to return a Boolean for this key.
        autoLineSwitch.setSelected((Boolean) mineService.getConfigValue("auto_line", Boolean.TRUE));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
