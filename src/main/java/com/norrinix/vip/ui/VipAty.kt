/*
 * Hosts `VipPayFragment` in the fragment container and sends back presses to that fragment's
 * `showBackDialog`. On creation, under several conditions, it shows a guide dialog once that can
 * request `READ_PHONE_STATE`. When that request (code 4166) is granted, it refreshes
 * `CommonParamsInterceptor`, sets a start flag, and sends a string of build fields plus an
 * "activation" event to `Analytics`. Failures in that step are ignored.
 */
package com.norrinix.vip.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import java.util.HashMap
import unnamed.BaseActivity
import unnamed.CommonParamsInterceptor
import unnamed.ConfigStore
import unnamed.DeviceInfo
import unnamed.Analytics
import unnamed.Ids
import unnamed.Layouts
import unnamed.PermissionGuideDialog
import unnamed.PermissionRequester
import unnamed.RequestCallback
import unnamed.SpStore
import unnamed.VipPayFragment

class VipAty : BaseActivity() {

    // The permission guide while it shows, dismissed with the activity.
    private var guideDialog: PermissionGuideDialog? = null

    /**
     * Reuses a fragment already in the container, such as one restored after recreation, instead
     * of stacking a second.
     */
    private fun showPayFragment() {
        var fragment = supportFragmentManager.findFragmentById(Ids.fragmentContainer)
        if (fragment == null) {
            fragment = VipPayFragment()
        }
        supportFragmentManager.beginTransaction().replace(Ids.fragmentContainer, fragment).commit()
    }

    private fun hasPhonePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * `super` is not called, so back is handled only by the fragment's dialog; with no fragment
     * the press does nothing.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(Ids.fragmentContainer)
        fragment?.let {
            (it as VipPayFragment).showBackDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activityVip)
        showPayFragment()
        // All must hold: config "imei_fun" above 0, Android below Q, stored flag "20" still true
        // (default true), no custom device id, and permission not yet granted.
        if (ConfigStore.getInt("imei_fun") > 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && SpStore.get(
                "20",
                true
            ) as Boolean && TextUtils.isEmpty(DeviceInfo.getCustomDeviceId()) && !hasPhonePermission()
        ) {
            val dialog = PermissionGuideDialog(this)
            dialog.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.btnConfirm.setOnClickListener {
                PermissionRequester.request(
                    this@VipAty,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    4166
                )
                dialog.dismiss()
            }
            // Cleared before showing, so the guide appears only once unless the flag is reset.
            SpStore.put("20", false)
            guideDialog = dialog
            dialog.show()
        }
    }

    override fun onDestroy() {
        // Dismissed so the dialog window does not outlive the activity.
        guideDialog?.dismiss()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request sent from the guide's confirm button, code 4166, is handled.
        if (requestCode != 4166) {
            return
        }
        // Any `Throwable` from the steps below is caught and dropped.
        try {
            // An empty result array or a denial ends here with no further action.
            if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return
            }
            CommonParamsInterceptor.noHook.refresh()
            SpStore.put("SP_KEY_FIRST_START_ACTION", true)
            val hashMap = HashMap<String?, String?>()
            // Five build fields joined by commas under the key "parms".
            hashMap.put(
                "parms",
                Build.PRODUCT + "," + Build.DEVICE + "," + Build.HARDWARE + "," + Build.DISPLAY + "," + Build.FINGERPRINT
            )
            Analytics.getInstance().request(1, hashMap, RequestCallback())
            Analytics.getInstance().logEvent("activation")
        } catch (th: Throwable) {
        }
    }
}
