/*
 * Fetches the login info of the current visitor and stores it as the account user. The reply
 * passes the same checks as other requests: it must be non-empty JSON with code 0, and then its
 * data field is parsed into a User. Failures are swallowed by the outer catch, and an empty or
 * "[]" data field yields null, which shows a toast instead of storing a user.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap

suspend fun visitorInfoFetch() {
        var response = ""
        var code = Int.MIN_VALUE
        try {
            val url = NetworkApi.buildUrl("user/logininfo")
            // Request headers are copied into an insertion-ordered map and posted as the
            // parameters; with no config the parameters are null.
            val params = NetworkApi.requestConfig?.getHeaders(url)?.toMap(LinkedHashMap())
            try {
                response = NetworkApi.createRequest()?.post(url, params) ?: ""
            } catch (e: Exception) {
                throw ApiException(code, "发生网络错误", response)
            }
            if (TextUtils.isEmpty(response)) {
                throw ApiException(code, "empty response", response)
            }
            var json: JSONObject? = null
            val msg = try {
                json = JSONObject(response)
                code = json.optInt("code", Int.MIN_VALUE)
                if (code == Int.MIN_VALUE) {
                    throw ApiException(code, "response format error", response)
                }
                json.optString("msg")
            } catch (e: JSONException) {
                e.message
            }
            // A nonzero code, for example {"code":1,"msg":"x"}, throws with "x" and nothing is
            // stored.
            if (code != 0) {
                throw ApiException(code, msg, response)
            }
            val user = try {
                val data = json?.getString("data")
                if (data != "[]" && !TextUtils.isEmpty(data)) {
                    // The model is created through its no-arg constructor and fills itself from the JSON
                    val constructor = User::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    val instance = constructor.newInstance()
                    instance.parse(data)
                    instance
                } else {
                    // as? gives null unless EmptyData is a User, and null leads to the toast
                    // below.
                    EmptyData() as? User
                }
            } catch (e: Exception) {
                throw ApiException(code, "Json parse error!", response)
            }
            if (user == null) {
                Toaster.show(AppContext.getPluginAppContext(), "出现网络问题", 0)
                return
            }
            // Reached only with a parsed user, which is handed to the account manager.
            AccountManager.setUser(user)
        } catch (e: Throwable) {
        }
    }
