/*
 * Starts WeChat payments and turns their result codes into PayManager results. pay first checks
 * that WeChat is installed. It then sends a PayReq built from the app's WeChat app id and the
 * order fields the caller passes in. onPayResult maps the returned code to a result key and a
 * success flag.
 */
package unnamed

import android.app.Activity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

object WxPayHelper {
    /**
     * Lets Java callers read WxPayHelper.instance as a static field.
     */
    @JvmField
    val instance = this

    fun getApi(): IWXAPI = WeChatLogin.getApi()

    fun pay(activity: Activity, partnerId: String?, prepayId: String?, nonceStr: String?, timeStamp: String?, packageValue: String?, sign: String?) {
        val api = getApi()
        // Without WeChat installed, a toast is shown and a failure is reported, so PayManager
        // still receives one result for the attempt.
        if (!api.isWXAppInstalled) {
            Toaster.showShort(activity, activity.getString(R.string.wechat_not_installed))
            PayManager.notifyResult("pay_fail_wx_not_installed", false)
            return
        }
        val req = PayReq()
        req.appId = AppKeys.getWechatAppId()
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.packageValue = packageValue
        req.sign = sign
        api.sendReq(req)
    }

    fun onPayResult(errCode: Int) {
        // In the WeChat SDK, 0 means success and -2 means the user cancelled. Any other code
        // reports failure with the code in its key; for example, -1 gives pay_fail_-1.
        when (errCode) {
            0 -> PayManager.notifyResult("pay_success", true)
            -2 -> PayManager.notifyResult("pay_cancel", false)
            else -> PayManager.notifyResult("pay_fail_$errCode", false)
        }
    }
}
