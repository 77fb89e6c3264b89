/*
 * Shows a discount offer as an activity. It receives a VipConfig serialized to JSON in the "data"
 * extra. onCreate parses the config and binds the views, then calls refreshPriceInfo to fill in
 * the price text and start a countdown task through TaskRunner. The countdown task is created with
 * a reference to this activity, and static accessors expose the minute and second views. The close
 * and back buttons each log an event before finishing, and the system back key is ignored.
 * onDestroy removes any pending countdown.
 */
package com.norrinix.vip.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.Companion;
import unnamed.CountdownRunnable;
import unnamed.Ids;
import unnamed.JsonUtil;
import unnamed.ShortcutItem;
import unnamed.StatsTracker;
import unnamed.TaskRunner;
import unnamed.VipConfig;
import unnamed.VipLayoutIds;
import unnamed.VipManager;

public final class VipActivieDialog extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    public TextView descView;
    public TextView minuteView;
    public TextView originPriceView;
    public TextView priceView;
    public VipConfig redPacketData;
    public TextView rightMiddleView;
    public TextView secondView;

    /**
     * The task keeps a reference to this activity, so it must be removed from TaskRunner in
     * onDestroy, or a pending run would outlast the activity.
     */
    public Runnable countdownTask = new CountdownRunnable(this);

    /**
     * Opens the dialog with the config as JSON in the "data" extra.
     */
    public static void show(Activity activity, VipConfig config) {
        // The config travels as a JSON string because onCreate reads the same "data" key back and
        // parses it as VipConfig.
        Intent intent = new Intent(activity, VipActivieDialog.class);
        intent.putExtra("data", JsonUtil.getInstance().toJson(config));
        activity.startActivity(intent);
    }

    public static final void onBackClick(VipActivieDialog dialog, View view) {
        StatsTracker.logEvent("a2t_vip_active_back_activity_click", null, null, null);
        // The page opens before finish, with "coupon_dialog" as its source, so the VIP page takes
        // the place of this dialog.
        VipManager.INSTANCE.openVipPage(dialog, "coupon_dialog");
        dialog.finish();
    }

    public static final TextView getSecondView(VipActivieDialog dialog) {
        return dialog.secondView;
    }

    public static final void onCloseClick(VipActivieDialog dialog, View view) {
        StatsTracker.logEvent("a2t_vip_active_back_activity_close", null, null, null);
        dialog.finish();
    }

    public static final TextView getMinuteView(
        VipActivieDialog vipActivieDialog) {
        return vipActivieDialog.minuteView;
    }


    @Override
    public void finish() {
        // Because the event is logged here, a finish event is recorded for every path that calls
        // finish, including both buttons.
        super.finish();
        StatsTracker.logEvent("a2t_vip_active_finish", null, null, null);
    }

    public final void refreshPriceInfo() {
        ShortcutItem shortcutItem;
        VipConfig vipConfig = this.redPacketData;
        // With no parsed config or no discount, the views keep their layout text and no countdown
        // is posted.
        if (vipConfig != null && vipConfig.getDiscount() != null) {
            VipConfig vipConfig2 = this.redPacketData;

            if (vipConfig2 != null) {
                shortcutItem = vipConfig2.getShortcutItem();
            } else {
                shortcutItem = null;
            }

            if (shortcutItem != null) {
                // The item's count is what is shown in the large price view.
                this.priceView.setText(String.valueOf(shortcutItem.getCount()));
                this.rightMiddleView.setText("限购买" + shortcutItem.getPeriod() + "使用");
                // Integer division drops the fraction, so 1990 cents is shown as 19. The original
                // price follows with a line through it.
                String str = "券后仅<font color=\"#ff3f22\">" + shortcutItem.getPriceInCents() / 100 + "</font>元 <span style=\"text-decoration: line-through\">" + shortcutItem.getOriginalPrice() + "</span>";
                this.originPriceView.setText(Html.fromHtml(str));
            }
            // Restart the countdown immediately
            TaskRunner.removeCallbacks(this.countdownTask);
            TaskRunner.postDelayed(this.countdownTask, 0L);
        }
    }

    /**
     * Left empty, so the system back key does nothing and only the two buttons close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Android 8.0 (API 26) rejects fixed orientation requests from translucent activities, so
        // portrait is requested only on other versions.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(VipLayoutIds.vipActiveDialog);
        // If parsing throws, redPacketData stays null, and refreshPriceInfo then shows no prices
        // and starts no countdown.
        try {
            JsonUtil instance = JsonUtil.getInstance();
            Intent intent = getIntent();
            this.redPacketData = instance.fromJson(intent != null ? intent.getStringExtra("data") : null, VipConfig.class);
        } catch (Exception unused) {
        }

        this.priceView = findViewById(Ids.priceViewId);
        this.rightMiddleView = findViewById(Ids.rightMiddleViewId);
        this.originPriceView = findViewById(Ids.originPriceViewId);
        this.minuteView = findViewById(Ids.minuteViewId);
        this.secondView = findViewById(Ids.secondViewId);
        this.descView = findViewById(Ids.descViewId);

        View back = findViewById(Ids.backButtonId);
        back.setOnClickListener(v -> onBackClick(this, v));

        View close = findViewById(Ids.closeButtonId);
        close.setOnClickListener(v -> onCloseClick(this, v));

        // This must come after the lookups above because it writes into those views.
        refreshPriceInfo();
        StatsTracker.logEvent("a2t_vip_active_back_activity_show", null, null, null);
    }

    @Override
    public void onDestroy() {
        // Pending countdown runs are removed before teardown so that none run against a destroyed
        // activity.
        TaskRunner.removeCallbacks(this.countdownTask);
        super.onDestroy();
    }
}
