/*
 * Sends the sex value as a decimal string with the signed-in user's token to user/updateUser,
 * validates the JSON reply's code and parses its data into a User. Each failing step throws
 * ApiException into the single outer catch and its failure toast. Saving and the success toast
 * both need a parsed user whose userId is above zero, so a user with a null or 0 id counts as
 * failure.
 */
package unnamed

import android.text.TextUtils
import kotlinx.coroutines.CancellationException
import org.json.JSONException
import org.json.JSONObject

/**
 * Any failure, including a server error or parse error, shows the failure toast; a cancellation
 * is passed on. With no signed-in user it returns at once.
 */
suspend inline fun updateUserSexCoroutine(sex: Int) {
    try {
        val user = AccountManager.getCurrentUser() ?: return
        val params = hashMapOf<String, String>("token" to user.token!!, "sex" to "$sex")
        val url = NetworkApi.buildUrl("user/updateUser")
        val requestParams = NetworkApi.requestConfig?.getHeaders(url)?.let { MapMerger.merge(it, params) } ?: params
        // A missing request client or a null result falls through as an empty response
        val response = try {
            NetworkApi.createRequest()?.post(url, requestParams) as String? ?: ""
        } catch (e: Exception) {
            throw ApiException(Int.MIN_VALUE, "发生网络错误", "")
        }
        if (TextUtils.isEmpty(response)) {
            throw ApiException(Int.MIN_VALUE, "empty response", response)
        }
        var json: JSONObject? = null
        val code = try {
            json = JSONObject(response.toString())
            // A missing or non-numeric code falls back to Int.MIN_VALUE and is rejected as a
            // format error rather than mistaken for success.
            val code = json.optInt("code", Int.MIN_VALUE)
            if (code == Int.MIN_VALUE) throw ApiException(Int.MIN_VALUE, "response format error", response)
            code
        } catch (e: JSONException) {
            throw ApiException(Int.MIN_VALUE, e.message, response)
        }
        val msg = try {
            json!!.optString("msg")
        } catch (e: JSONException) {
            e.message ?: ""
        }
        if (code != 0) throw ApiException(code, msg, response)
        val item: User? = try {
            val data = json!!.getString("data")
            val type = User::class.java
            val clz: Class<out User> = type
            if (data == "[]" || TextUtils.isEmpty(data)) {
                //空数据
                EmptyData() as? User
            } else {
                // Reflection needs a no-argument constructor on User; isAccessible lets a private
                // one be used, and any failure here becomes a parse error.
                val parsed = clz.getDeclaredConstructor().let { it.isAccessible = true; it.newInstance() }
                parsed.fromJson(data)
                parsed
            }
        } catch (e: Exception) {
            throw ApiException(code, "Json parse error!", response)
        }
        if (item != null && (item.userId ?: 0) > 0) {
            // Keeps the current session token on the saved user, replacing whatever the parsed
            // data held.
            item.token = user.token
            AccountManager.saveUser(item)
        }
        Toaster.showShort(AppContext.context, if (item != null && (item.userId ?: 0) > 0) "性别设置成功" else "性别设置失败")
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Toaster.showShort(AppContext.context, "性别设置失败")
    }
}
