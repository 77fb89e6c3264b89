package unnamed

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * 用户相关请求仓库
 */
object TextRepository {

    /**
     * No current-user check here, unlike the other launchers, so this runs even when logged out.
     */
    fun refreshUserInfo() {
        CoroutineScope(Dispatchers.IO).launch(block = VisitorInfoFetch(null))
    }

    fun updateUserName(userName: String) {
        UserManager.currentUser ?: return
        GlobalScope.launch(Dispatchers.IO, block = UpdateUserNameCoroutine(userName, null))
    }

    suspend fun sendSmsCode(mobile: String): EmptyData? {

        // Int.MIN_VALUE stands for "no code parsed"; network and empty-response errors carry it as
        // their code.
        var retCode = Int.MIN_VALUE
        var result: EmptyData? = null
        var resultJson: String = ""
        var throwable: Throwable? = null

        try {
            val paramMap = HashMap<String, String>()
            paramMap["mobile"] = mobile

            val fullUrl = NetworkApi.buildUrl("user/mobile/sendmsg")
            val headerFields = NetworkApi.requestConfig?.headersFor(fullUrl)

            // Without a request config the request is sent with null params, so the mobile number
            // is not passed in that case.
            val finalParams = if (headerFields != null) {
                MapMerger.merge(headerFields, paramMap)
            } else {
                null
            }

            try {
                // A null request yields an empty body, which the empty-response check then
                // rejects.
                resultJson = NetworkApi.createRequest()?.send(fullUrl, finalParams) ?: ""
            } catch (e: Exception) {
                throw ApiException(retCode, "发生网络错误", resultJson)
            }
        } catch (e: Throwable) {
            throwable = e
        }

        if (throwable == null) {
            try {
                if (TextUtils.isEmpty(resultJson)) {
                    throw ApiException(retCode, "empty response", resultJson)
                }

                var obj: JSONObject? = null
                var errorMsg: String? = null

                // A JSONException is not rethrown; retCode stays Int.MIN_VALUE, so the nonzero
                // check below throws with the parser's message.
                try {
                    obj = JSONObject(resultJson)
                    retCode = obj.optInt("code", Int.MIN_VALUE)
                    if (retCode == Int.MIN_VALUE) {
                        throw ApiException(retCode, "response format error", resultJson)
                    }
                    errorMsg = obj.optString("msg")
                } catch (e: JSONException) {
                    errorMsg = e.message
                }

                if (retCode != 0) {
                    throw ApiException(retCode, errorMsg, resultJson)
                }

                try {

                    // getString throws when "data" is missing, which surfaces as "Json parse
                    // error!". An empty JSON array reads as "[]".
                    val dataStr = obj?.getString("data")

                    if (dataStr == "[]" || TextUtils.isEmpty(dataStr)) {
                        result = EmptyData()
                    } else {
                        // 手动实例化要创建的类，利用反射
                        val clazz = EmptyData::class.java
                        val constructor = clazz.getDeclaredConstructor()
                        constructor.isAccessible = true
                        val instance = constructor.newInstance()
                        instance.parseData(dataStr)
                        result = instance
                    }
                } catch (e: Exception) {
                    throw ApiException(retCode, "Json parse error!", resultJson)
                }
            } catch (e: Throwable) {
                throwable = e
            }
        }

        // Only ApiException reaches the user as a toast; any failure returns null.
        if (throwable is ApiException) {
            Toaster.show(AppContextHolder.getPluginAppContext(), throwable.msg, 0)
        }

        return result
    }

    fun syncUserData() {
        UserManager.currentUser ?: return
        GlobalScope.launch(Dispatchers.IO, block = LogOffRequest(null))
    }

    /**
     * The callback hears only about the missing login; the coroutine handles the rest.
     */
    fun bindPhoneNumber(phone: String, code: String, callback: LoginHelper) {
        UserManager.currentUser ?: run {
            callback.onNotLoggedIn()
            return
        }
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(block = BindMobileCoroutine(phone, code, callback, null))
    }

    fun uploadImage(path: String) {
        if (UserManager.currentUser == null) {
            Toaster.showShort(AppContextHolder.getApplicationContext(), "登录信息错误")
            return
        }
        val url = NetworkApi.buildUrl("user/uploadImage")
        val params = HashMap<String, String>()
        params["token"] = UserManager.currentUser?.token ?: ""
        RequestDispatcher.getInstance().uploadFile(url, path, params, UploadImageCallback())
    }

    fun loadUserInfo() {
        UserManager.currentUser ?: return
        CoroutineScope(Dispatchers.IO).launch(block = CheckUserTask(null))
    }

    fun uploadLog(tag: String?, msg: String?) {
        val url = NetworkApi.buildUrl("user/log")
        val params = HashMap<String, String>()
        // Without a current user this sends the text "null" as user_id.
        params["user_id"] = UserManager.currentUser?.userId.toString()
        // Null tag or msg are left out of the form rather than sent empty.
        msg?.let {
            params["msg"] = it
        }
        tag?.let {
            params["tag"] = it
        }
        RequestDispatcher.getInstance().postForm(url, params, UploadLogCallback())
    }

    fun updateUserStatus(status: Int) {
        UserManager.currentUser ?: return
        GlobalScope.launch(Dispatchers.IO, block = UpdateUserStatusBlock(status, null))
    }

}
