/*
 * Runs the launch screen: onCreate reads a stored first-run flag and either shows a privacy dialog
 * or posts delayed message 1 to its handler and initialises ConfigStore. Agreeing runs
 * onPrivacyAgreed, which initialises services, records stats, schedules a launch task whose delay
 * depends on VIP status, and captures a default cover. launchSoundTrans opens SoundTransActivity
 * and finishes this screen.
 */
package com.norrinix.audio.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.norrinix.audio.transformer.translate.SoundTransActivity;

import java.io.File;

import unnamed.AppInitializer;
import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.ConfigStore;
import unnamed.DirectLaunchTask;
import unnamed.LayoutIds;
import unnamed.PrivacyDialog;
import unnamed.SdkManager;
import unnamed.SpStore;
import unnamed.SplashHandler;
import unnamed.StartupManager;
import unnamed.StatsTracker;
import unnamed.StyleIds;
import unnamed.TaskRunner;
import unnamed.Toaster;
import unnamed.ViewIds;
import unnamed.VipStatus;
import unnamed.WelcomeLaunchTask;

/**
 * 闪屏页。
 * 首次启动显示隐私弹窗，用户同意后延迟进入下一步；
 * 非首次启动由 Handler 延迟处理跳转。
 */
public class SplashActivity extends BaseActivity {

    public Handler handler = new SplashHandler(this);

    /**
     * Static bridges for code that holds only the activity reference, letting it trigger the cover
     * capture or the move to the next screen.
     */
    public static void callSaveDefaultCover(SplashActivity activity) {
        activity.saveDefaultCover();
    }

    public static void callLaunchSoundTrans(SplashActivity activity) {
        activity.launchSoundTrans();
    }

    /**
     * 截取当前页面作为默认封面图保存到文件
     */
    public final void saveDefaultCover() {
        // The cover is taken only once: an existing file in the app files directory ends the
        // method before any view is touched.
        File defaultCoverFile = new File(getFilesDir() + "/defaultcover.jpg");
        if (defaultCoverFile.exists()) return;

        View sIconView = null;
        try {
            sIconView = findViewById(ViewIds.splashIcon);
            sIconView.setVisibility(View.VISIBLE);
            // The icon is shown only for the capture and hidden again at once, so the image
            // includes it; a null view or drawing cache throws into the catch.
            View keepScreenView = getWindow().getDecorView().findViewById(android.R.id.content);
            keepScreenView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(keepScreenView.getDrawingCache());
            sIconView.setVisibility(View.GONE);
            BitmapUtils.saveToFile(bitmap, defaultCoverFile, 90, Bitmap.CompressFormat.JPEG);
        } catch (Throwable e) {
            // Any failure is swallowed after hiding the icon again so it is not left showing.
            if (sIconView != null) {
                sIconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐私弹窗同意回调
     */
    public final void onPrivacyAgreed() {
        ConfigStore.init();

        // 统计上报
        StatsTracker.trackEvent("a2t_privacy_dialog_agree", null, null, null);
        StatsTracker.trackAction("click", "agree");
        StatsTracker.trackUserAction("click", "yes");

        AppInitializer.getInstance().init();

        Runnable launchTask;
        // VIP users see a welcome toast and wait 1000 ms before WelcomeLaunchTask; everyone else
        // gets DirectLaunchTask after 300 ms.
        long delayMs = 300;
        if (VipStatus.isVip()) {
            Toaster.INSTANCE.showShort(SplashActivity.this, "欢迎使用" + getString(StyleIds.appName));
            delayMs = 1000;
            launchTask = new WelcomeLaunchTask(this);
        } else {
            launchTask = new DirectLaunchTask(this);
        }

        // The launch task is handed over with its delay before SDK init, startup and cover
        // capture, which still run afterwards in this method.
        TaskRunner.runDelayed(launchTask, delayMs);

        SdkManager.getInstance().init();

        StartupManager.getInstance().start();

        // 保存默认封面
        saveDefaultCover();
    }

    /**
     * 跳转到音频转换页
     */
    public final void launchSoundTrans() {
        Intent intent = new Intent(this, SoundTransActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, and the fade pair overrides the
        // transition for this switch.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public final void showPrivacyDialog() {
        StatsTracker.trackEvent("a2t_privacy_dialg_show", null, null, null);
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setOnAgreeListener(this::onPrivacyAgreed);
        privacyDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置沉浸式
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(LayoutIds.activitySplash);

        // 统计闪屏页显示
        StatsTracker.trackAction("show", "splash");

        // 首次启动显示隐私弹窗，否则延迟发送消息继续启动流程
        boolean isFirstCheck = (boolean) SpStore.get("s_p_k_is_first_check_privacy_dialog_show", true);
        // The flag defaults to true when unset and is unboxed from Object, so a missing entry
        // shows the dialog.
        if (isFirstCheck) {
            showPrivacyDialog();
        } else {
            handler.sendEmptyMessageDelayed(1, 300);

            ConfigStore.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
