/*
 * Cancels the current user's account with a POST to the account cancel endpoint, then stores a
 * logged-out login. The body is the user's token, merged with the configured headers when there
 * are any. The JSON reply must carry code 0. Any ApiException raised along the way is shown as a
 * toast and then passed to AccountManager.handleRequestError.
 */
package unnamed

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class LogOffRequest {

    suspend fun logOff() {
        try {
            // With no logged-in user, nothing is sent and no message is shown.
            val currentUser = AccountManager.getCurrentUser() ?: return
            val params = HashMap<String, String>()
            params["token"] = currentUser.getToken()!!

            val path = NetworkApi.buildUrl("user/accountCancel")
            val headers = NetworkApi.requestConfig?.getHeaders(path)
            val bodyString = if (headers != null) MapMerger.merge(headers, params) else params
            var rawResponse = ""
            // Int.MIN_VALUE marks a code that has not been read yet; it stays so after a network
            // failure or malformed JSON.
            var code = Int.MIN_VALUE
            var msg: String?
            try {
                val request = NetworkApi.createRequest()
                if (request != null) {
                    rawResponse = request.post(path, bodyString) as String? ?: ""
                }
            } catch (e: Exception) {
                throw ApiException(code, "发生网络错误", rawResponse)
            }

            if (TextUtils.isEmpty(rawResponse)) throw ApiException(
                code,
                "empty response",
                rawResponse
            )

            var jsonRoot: JSONObject? = null
            try {
                jsonRoot = JSONObject(rawResponse)
                code = jsonRoot.optInt("code", Int.MIN_VALUE)
                // A reply without a numeric code key is rejected here; this ApiException is not a
                // JSONException, so it skips the inner catch and reaches the outer handler.
                if (code == Int.MIN_VALUE) throw ApiException(
                    code,
                    "response format error",
                    rawResponse
                )
                msg = jsonRoot.optString("msg")
            } catch (e: JSONException) {

                // On malformed JSON the code is still Int.MIN_VALUE, so the check below throws
                // with the parser's message.
                msg = e.message
            }

            if (code != 0) {
                throw ApiException(code, msg, rawResponse)
            }
            try {
                val data = jsonRoot?.getString("data")
                // A data value of "[]" or empty skips parsing; otherwise an EmptyData is built
                // through its no-argument constructor and given the string to parse.
                val instance = if (data == "[]" || TextUtils.isEmpty(data)) {
                    EmptyData()
                } else {
                    val noArgConstructor = EmptyData::class.java.getDeclaredConstructor()
                    noArgConstructor.isAccessible = true
                    val redeclaredConstructor = noArgConstructor
                    (redeclaredConstructor.newInstance() as BaseNetData).apply {
                        parse(data!!)
                    } as EmptyData
                }
            } catch (e: Exception) {
                throw ApiException(code, "Json parse error!", rawResponse)
            }

            // The logged-out state is saved and applied on the main thread before the success
            // toast.
            withContext(Dispatchers.Main) {
                AccountManager.saveLoginUser(
                    LoginData()
                        .setShowLoginStatus(true)
                        .setLoggedOut(true)
                )
                AccountManager.updateLoginUser(AccountManager.getCurrentUser()            )
            }
            Toaster.show(AppContext.getApplicationContext(), "注销成功")
        } catch (e: Throwable) {
            // Only ApiException gets a toast and error handling; any other throwable ends the call
            // without a message.
            if (e is ApiException) {
                Toaster.showToast(AppContext.getPluginAppContext(), e.msg, 0)
                AccountManager.handleRequestError()
            }
        }
    }
}
