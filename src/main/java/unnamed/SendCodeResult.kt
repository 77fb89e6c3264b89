/*
 * Shows a toast for a verification-code send. On success it also creates the view's
 * CountdownHandler if needed and calls CountdownHandler.start(60).
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.norrinix.user.common.view.PhoneMessageView

fun showSendCodeResult(
    instance: PhoneMessageView,
    result: EmptyData?
) {
    // A null result means the code was not sent.
    if (result != null) {
        val context: Context = AppContext.getPluginAppContext()
        Toaster.show(context, "短信验证码已发送", Toast.LENGTH_SHORT)
        // 开始更新验证码界面状态
        if (instance.handler == null) {
            //如果为空，则重新创建,并且创建时，传入用户当前的Button
            instance.handler = CountdownHandler(instance.mMessageButton)
        }
        //Handler更新参数
        CountdownHandler.start(60 * 1)
        // Read into a local so the null check holds. Any pending message 0 is removed first, so
        // only one delayed tick is queued, one second out.
        val handler = instance.handler
        if (handler != null) {
            //主动更新一遍UI效果
            handler.removeMessages(0)
            handler.sendEmptyMessageDelayed(0, 1000)
        }
        // 更新结束
    } else {
        val context: Context = AppContext.getPluginAppContext()
        Toaster.show(context, "发送失败，请稍后重试！", Toast.LENGTH_SHORT)
    }
}
