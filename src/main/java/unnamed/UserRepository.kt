/*
 * Gathers user-account network actions. Most entry points return early when AccountManager has no
 * current user. They then either launch work on Dispatchers.IO, in a fresh scope or in
 * GlobalScope, or hand a form or file upload to RequestDispatcher with a callback. sendSmsCode is
 * the only suspending call: it posts the request itself, parses the JSON reply, shows a toast on
 * ApiException and returns the parsed data or null.
 */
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
object UserRepository {
    /**
     * Exposes the object as a static field so Java callers can write UserRepository.instance.
     */
    @JvmField
    val instance = this


    fun refreshUserInfo() {
        // Unlike most launchers here, there is no login check, and the new scope is not stored, so
        // the job cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch { visitorInfoFetch() }
    }

    fun updateUserName(userName: String) {
        AccountManager.getCurrentUser() ?: return
        GlobalScope.launch(Dispatchers.IO) { updateUserNameCoroutine(userName) }
    }

    suspend fun sendSmsCode(mobile: String): EmptyData? {

        // Int.MIN_VALUE means no code has been read yet; it becomes the reported code when the
        // request fails before a reply is parsed.
        var retCode = Int.MIN_VALUE
        var result: EmptyData? = null
        var resultJson: String = ""
        var throwable: Throwable? = null

        try {
            val paramMap = HashMap<String, String>()
            paramMap["mobile"] = mobile

            val fullUrl = NetworkApi.buildUrl("user/mobile/sendmsg")
            val headerFields = NetworkApi.requestConfig?.getHeaders(fullUrl)

            // Without a request config only the mobile number is sent.
            val finalParams = if (headerFields != null) {
                MapMerger.merge(headerFields, paramMap)
            } else {
                paramMap
            }

            try {
                // A null request object and a null body both become an empty string, which the
                // empty-response check below turns into an ApiException.
                resultJson = NetworkApi.createRequest()?.post(fullUrl, finalParams) ?: ""
            } catch (e: Exception) {
                // Any exception from the post is replaced by a generic network ApiException, and
                // the outer catch stores it instead of letting it propagate.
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

                try {
                    obj = JSONObject(resultJson)
                    retCode = obj.optInt("code", Int.MIN_VALUE)
                    // A reply without a code field keeps the sentinel and counts as malformed;
                    // because this ApiException is not a JSONException, it escapes the inner
                    // catch.
                    if (retCode == Int.MIN_VALUE) {
                        throw ApiException(retCode, "response format error", resultJson)
                    }
                    errorMsg = obj.optString("msg")
                } catch (e: JSONException) {
                    // A reply that is not valid JSON leaves retCode at Int.MIN_VALUE, so the check
                    // below fails with the parser message as the error text.
                    errorMsg = e.message
                }

                if (retCode != 0) {
                    throw ApiException(retCode, errorMsg, resultJson)
                }

                try {

                    // getString throws when data is missing, and the catch below turns that into a
                    // parse-error ApiException.
                    val dataStr = obj?.getString("data")

                    // Empty data or an empty JSON array yields a blank EmptyData rather than null.
                    if (dataStr == "[]" || TextUtils.isEmpty(dataStr)) {
                        result = EmptyData()
                    } else {
                        // 手动实例化要创建的类，利用反射
                        val clazz = EmptyData::class.java
                        // The no-arg constructor is made accessible so that a non-public one also
                        // works, and the new instance is then filled from the data string.
                        val constructor = clazz.getDeclaredConstructor()
                        constructor.isAccessible = true
                        val instance = constructor.newInstance()
                        instance.parse(dataStr)
                        result = instance
                    }
                } catch (e: Exception) {
                    throw ApiException(retCode, "Json parse error!", resultJson)
                }
            } catch (e: Throwable) {
                throwable = e
            }
        }

        // Only an ApiException reaches the user, as a toast; any other throwable is dropped, and
        // on every failure the method returns null.
        if (throwable is ApiException) {
            Toaster.show(AppContext.getPluginAppContext(), throwable.msg, 0)
        }

        return result
    }

    fun syncUserData() {
        AccountManager.getCurrentUser() ?: return
        GlobalScope.launch(Dispatchers.IO) { LogOffRequest().logOff() }
    }

    fun bindPhoneNumber(phone: String, code: String, callback: LoginHelper) {
        // Callers learn about a missing login through the callback instead of a silent return.
        AccountManager.getCurrentUser() ?: run {
            callback.onNotLoggedIn()
            return
        }
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { bindMobile(phone, code, callback) }
    }

    fun uploadImage(path: String) {
        if (AccountManager.getCurrentUser() == null) {
            Toaster.showShort(AppContext.getApplicationContext(), "登录信息错误")
            return
        }
        val url = NetworkApi.buildUrl("user/uploadImage")
        val params = HashMap<String, String>()
        // The user is read again here, and if it is null at this point an empty token is sent.
        params["token"] = AccountManager.getCurrentUser()?.token ?: ""
        RequestDispatcher.getInstance().uploadFile(url, path, params, UploadImageCallback())
    }

    fun loadUserInfo() {
        AccountManager.getCurrentUser() ?: return
        CoroutineScope(Dispatchers.IO).launch { checkUserInfo() }
    }

    fun uploadLog(tag: String?, msg: String?) {
        val url = NetworkApi.buildUrl("user/log")
        val params = HashMap<String, String>()
        // With no current user this sends the text null, because toString on a null user id yields
        // that string.
        params["user_id"] = AccountManager.getCurrentUser()?.userId.toString()
        // Message and tag are added only when non-null, so a request may carry neither.
        msg?.let {
            params["msg"] = it
        }
        tag?.let {
            params["tag"] = it
        }
        RequestDispatcher.getInstance().postForm(url, params, UploadLogCallback())
    }

    fun updateUserStatus(status: Int) {
        AccountManager.getCurrentUser() ?: return
        // The status is passed straight to updateUserSexCoroutine, with no range check here.
        GlobalScope.launch(Dispatchers.IO) { updateUserSexCoroutine(status) }
    }

}
