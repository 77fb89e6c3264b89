/*
 * Refreshes the signed-in user's profile by posting the stored token to the user info endpoint,
 * checking the JSON envelope's code, building a User from its data and saving it with the old
 * token kept. Every failure is caught at the end, and only an ApiException with code 100 or 412
 * marks the token invalid and requests a refresh.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

suspend fun checkUserInfo() {
    try {
        val user = AccountManager.getCurrentUser()?: return

        val params = HashMap<String, String>().apply {
            // A null token throws here, and the outer catch drops it silently.
            put("token", user.token!!)
        }

        val url = NetworkApi.buildUrl("user/info")
        // Config headers come first, so any "token" key in them is overwritten by params.
        val requestParams = NetworkApi.requestConfig?.getHeaders(url)?.let { it + params } ?: params

        // Errors thrown before parsing still carry Int.MIN_VALUE, which never matches 100 or 412.
        var code = Int.MIN_VALUE
        val rsp = try {
            NetworkApi.createRequest()?.post(url, requestParams) ?: ""
        } catch (e: Exception) {
            throw ApiException(code, "发生网络错误", "")
        }

        if (TextUtils.isEmpty(rsp)) {
            throw ApiException(code, "empty response", rsp)
        }

        var json: JSONObject? = null
        val msg = try {
            json = JSONObject(rsp)
            code = json.optInt("code", Int.MIN_VALUE)
            if (code == Int.MIN_VALUE) {
                throw ApiException(code, "response format error", rsp)
            }
            json.optString("msg")
        } catch (e: JSONException) {
            e.message
        }
        if (code != 0) {
            throw ApiException(code, msg, rsp)
        }

        val data = try {
            val dataJson = json?.getString("data")
            if (dataJson != "[]" && !TextUtils.isEmpty(dataJson)) {
                val newInstance = User::class.java.getDeclaredConstructor()
                newInstance.isAccessible = true
                newInstance.newInstance().apply {
                    fromJson(dataJson)
                }
            } else {
                // When EmptyData is not a User, this yields null, so nothing is saved.
                EmptyData() as? User
            }
        } catch (e: Exception) {
            throw ApiException(code, "Json parse error!", rsp)
        }

        if (data != null) {
            data.token = user.token
            AccountManager.saveUser(data)
        }

    } catch (e: Throwable) {
        if(e is ApiException) {
            // The server rejected the user or its token
            if (e.code == 100
                || e.code == 412) {
                AccountManager.setTokenInvalid(true)
                UserRepository.refreshUserInfo()
            }
        }
    }
}
