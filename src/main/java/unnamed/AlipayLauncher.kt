package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object AlipayLauncher {

    private fun buildMap(content: String): Map<String, String> {
        val map = hashMapOf<String, String>()
        val appId = ApiHost.getAlipayAppId()
        map["appId"] = appId
        val encode = try {
            URLEncoder.encode(content, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            null
        }
        if (encode != null) {
            map["url"] = encode
        }
        return map
    }


    fun openAlipay(activity: Activity, url: String) {
        try {
            val buffer = StringBuilder("alipays://platformapi/startapp")
            val map = buildMap(url)
            if (!map.isEmpty()) {
                buffer.append("?")
                for (entry in map.entries) {
                    buffer.append(entry.key).append("=").append(entry.value).append("&")
                }
            }
            // Because appId is always present, the query always ends in a trailing '&', which this
            // drops.
            val launch = buffer.substring(0, buffer.toString().length - 1)
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(launch)))
            } catch (e: Exception) {
                Toaster.showLong(AppContext.get(), AppContext.get().getString(StringRes.vip_pay_need_zfb))
                PayManager.notifyResult("pay_fail_2", false)
            }
        } catch (e: UnsupportedEncodingException) {
            PayManager.notifyResult("pay_fail_3", false)
        }
    }

    fun launchPay(activity: Activity, orderInfo: String) {
        // The action runs on Dispatchers.IO in AliPayManager's scope, so this returns at once.
        AliPayManager.scope.launch(Dispatchers.IO) { AliPayPayAction(activity, orderInfo)() }
    }
}
