/*
 * A permission settings screen that shows an allowed or denied label for storage, microphone and
 * camera and lets the user change each one. Request codes tie the parts together: 1 is storage, 2
 * is camera, 3 is microphone. onClick picks the permission group and its code, then either asks
 * the system for the permissions or opens the app's system settings page with the same code. Both
 * onRequestPermissionsResult and onActivityResult pass that code to refreshPermissionStatus, which
 * redraws only the matching group's label. The three status TextViews are bound in onCreate and
 * must be set before any refresh.
 */
package com.norrinix.vip.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.R;
import unnamed.SettingPermissionCompanion;

public final class SettingPermissionActivity extends BaseActivity implements View.OnClickListener {

    public static final SettingPermissionCompanion Companion = new SettingPermissionCompanion(null);

    /**
     * Permission groups; a group counts as granted only when every entry in it is granted.
     */
    public static final String[] STORAGE_PERMISSIONS;

    public static final String[] RECORD_AUDIO_PERMISSIONS;

    public static final String[] CAMERA_PERMISSIONS;

    public TextView storageStatus;

    public TextView microStatus;

    public TextView cameraStatus;

    /**
     * Uses startActivityForResult so that returning from the system details page for this package
     * reaches onActivityResult with the same request code and refreshes the matching label.
     */
    public final void openAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);

        startActivityForResult(intent, requestCode);
    }

    public final void refreshPermissionStatus(int requestCode) {
        // Codes outside 1 to 3 change nothing, so results from other requests are ignored. For
        // example, code 2 with camera granted sets the camera label to "已允许", and a revoked camera
        // gives "已拒绝".
        switch (requestCode) {
            case 1:
                TextView textView = storageStatus;
                if (textView == null) {
                    // A status view that is still null throws here before setText is reached.
                    Intrinsics.throwUninitializedPropertyAccessException("setting_permission_storage");
                    textView = null;
                }
                textView.setText(hasPermissions(STORAGE_PERMISSIONS) ? "已允许" : "已拒绝");
                return;
            case 2:
                TextView textView2 = cameraStatus;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("setting_permission_camera");
                    textView2 = null;
                }
                textView2.setText(hasPermissions(CAMERA_PERMISSIONS) ? "已允许" : "已拒绝");
                return;
            case 3:
                TextView textView3 = microStatus;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("setting_permission_micro");
                    textView3 = null;
                }
                textView3.setText(hasPermissions(RECORD_AUDIO_PERMISSIONS) ? "已允许" : "已拒绝");
                return;
            default:
                return;
        }
    }

    /**
     * Returns true as soon as any one permission in the group should show a rationale; an empty
     * array gives false.
     */
    public final boolean shouldShowRationale(String[] permissions) {
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Stops at the first permission reported as denied; an empty array counts as granted.
     */
    public final boolean hasPermissions(String[] permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        int n = permissions.length;
        for (int i = 0; i < n; i++) {
            String permission = permissions[i];
            boolean denied = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED;

            if (denied) {
                return false;
            }
        }
        return true;
    }

    public final void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        // The system request dialog is used only on Android M or later, and only when a rationale
        // is due for the group. In every other case, including a first request where the platform
        // reports no rationale, the user is sent to the app settings page instead.
        boolean shouldShow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRationale(permissions);
        if (shouldShow) {
            requestPermissions(permissions, requestCode);
        } else {
            openAppSettings(requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read; the label is rebuilt from the current grant state, so
        // any change made in settings shows up.
        refreshPermissionStatus(requestCode);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        String[] permissions;
        int requestCode;
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        } else if (id == R.id.layout_permission_storage) {
            Analytics.logEvent("click", "setting_permission_storage");
            permissions = STORAGE_PERMISSIONS;
            requestCode = 1;
        } else if (id == R.id.layout_permission_micro) {
            Analytics.logEvent("click", "setting_permission_micro");
            permissions = RECORD_AUDIO_PERMISSIONS;
            requestCode = 3;
        } else if (id == R.id.layout_permission_camera) {
            Analytics.logEvent("click", "layout_permission_camera");
            permissions = CAMERA_PERMISSIONS;
            // Camera uses code 2 and microphone uses code 3, matching refreshPermissionStatus
            // rather than the order of these branches.
            requestCode = 2;
        } else {
            return;
        }
        // A group that is already fully granted still opens the app settings page, where the user
        // can turn it off.
        boolean hasPermissions = hasPermissions(permissions);
        if (!hasPermissions) {
            requestPermissionsIfNeeded(permissions, requestCode);
        } else {
            openAppSettings(requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_permission);

        findViewById(R.id.iv_back).setOnClickListener(this);

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.setting_permission));

        findViewById(R.id.layout_permission_storage).setOnClickListener(this);
        findViewById(R.id.layout_permission_micro).setOnClickListener(this);
        findViewById(R.id.layout_permission_camera).setOnClickListener(this);

        View view = findViewById(R.id.setting_permission_storage);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.setting_permission_storage)");

        storageStatus = (TextView) view;
        View view2 = findViewById(R.id.setting_permission_micro);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(R.id.setting_permission_micro)");

        microStatus = (TextView) view2;
        View view3 = findViewById(R.id.setting_permission_camera);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(R.id.setting_permission_camera)");

        cameraStatus = (TextView) view3;

        // Fills all three labels once at start; later refreshes update one label at a time.
        refreshPermissionStatus(1);
        refreshPermissionStatus(2);
        refreshPermissionStatus(3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is not read; the label is recomputed with hasPermissions.
        refreshPermissionStatus(requestCode);
    }

    static {
        // Storage holds two permissions, so its label reads allowed only when both read and write
        // are granted.
        STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RECORD_AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};
        CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    }
}
