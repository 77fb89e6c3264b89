package unnamed

import android.app.Activity

suspend fun loginByWxCode(code: String) {
    // A logged-in user without WeChat info binds the code to the current account.
    if (UserManager.isLoggedIn() && UserManager.getUser()?.weChatInfo == null) {
        val user = WeChatLogin.bindWechat(code)
        if (user != null) {

            val user1 = UserManager.getUser()
            // The bound user keeps the current session token.
            user.token = user1!!.token
            UserManager.setUser(user)
        }
        // Binding never finishes the login activity or logs an event.
        return
    }

    val user = WeChatLogin.loginByCode(code = code)
    if (user != null) {
        (WeChatLogin.activityRef?.get() as Activity?)?.finish()
        EventLogger.log("logon", "return", "logon_wx_success", null)
        UserManager.setUser(user)
    } else {
        EventLogger.log("logon", "return", "logon_wx_fail", null)
    }
}
