/*
 * Builds a text saying where and when the account last signed in and shows it through the
 * activity's verify dialog. With status 0 and a non-empty device list, it takes the greatest
 * device by compareTo and joins brand and model, using fallback text when the device text or the
 * time is empty. Status 2 shows a fixed text instead, and any other status shows nothing.
 */
package unnamed

import android.text.TextUtils
import com.norrinix.audio.MainActivity

class SingleDeviceLoginAlert(
    private val deviceSession: DeviceSession,
    private val activity: MainActivity
) {

    fun show() {
        val devices = deviceSession.devices
        if (deviceSession.status == 0 && devices != null && devices.isNotEmpty()) {
            // Pick the greatest entry by its natural ordering
            val iterator = devices.iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException()
            }
            var latestDevice = iterator.next()
            while (iterator.hasNext()) {
                val device = iterator.next()
                // Only a strictly greater device replaces the current pick, so on ties the earlier
                // entry is kept.
                if (latestDevice.compareTo(device) < 0) {
                    latestDevice = device
                }
            }

            val brand = latestDevice.brand ?: ""
            val model = latestDevice.model ?: ""
            // A null brand or model adds nothing, so if both are null the string is empty and the
            // fallback on the next lines applies.
            val deviceInfo = "$brand$model"
            val loginTime = latestDevice.time
            val displayDevice = if (TextUtils.isEmpty(deviceInfo)) "其它" else deviceInfo
            val time = if (TextUtils.isEmpty(loginTime)) "不久前" else loginTime
            val message = "您的账号于$time" + "在$displayDevice" + "设备上登录"

            activity.showVerifyDialog(message)
        } else if (deviceSession.status == 2) {
            activity.showVerifyDialog("账号已注销或在其它设备登陆")
        }
    }
}
