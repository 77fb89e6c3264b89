/*
 * Handles a WeChat code. A logged-in user without WeChat info gets WeChat bound. Otherwise the
 * code logs in, closes the login activity and reports success, or reports failure.
 */
package unnamed

import android.app.Activity

suspend fun loginByWxCode(code: String) {
    if (AccountManager.isLoggedIn() && AccountManager.getUser()?.weChatInfo == null) {
        val user = WeChatLogin.bindWechat(code)
        if (user != null) {

            val currentUser = AccountManager.getUser()
            // The bound user replaces the current one but keeps its session token.
            user.token = currentUser!!.token
            AccountManager.setUser(user)
        }
        return
    }

    val user = WeChatLogin.loginByCode(code = code)
    if (user != null) {
        (WeChatLogin.getActivityRef()?.get() as Activity?)?.finish()
        EventTracker.report("logon", "return", "logon_wx_success", null)
        AccountManager.setUser(user)
    } else {
        EventTracker.report("logon", "return", "logon_wx_fail", null)
    }
}
