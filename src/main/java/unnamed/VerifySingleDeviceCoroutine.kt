/*
 * Posts the user's token, merged with any config headers, to the device-state endpoint. When the
 * reply holds non-empty data, it shows a single-device login alert on the main thread. Every
 * failure, whether a network error, an empty body, a bad code or a parse error, becomes an
 * ApiException. The outer catch swallows it and leaves the session null, so no alert appears.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.norrinix.audio.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

suspend fun verifySingleDevice(user: User, activity: MainActivity) {
    var session: DeviceSession? = null
    try {
        val url = NetworkApi.buildUrl("user/deviceState")
        val homCofig = NetworkApi.requestConfig?.getHeaders(url)
        val params = HashMap<String, String>()
        params.put("token", user.token.toString())
        // Without config headers only the token is sent
        val data = homCofig?.let { MapMerger.merge(it, params) } ?: params
        val response = try {
            NetworkApi.createRequest()?.post(url, data)
        } catch (e: Exception) {
            // Any exception from the post is turned into an ApiException with code Int.MIN_VALUE.
            throw ApiException(Int.MIN_VALUE, "\u53d1\u751f\u7f51\u7edc\u9519\u8bef", "")
        }
        val responseJson = response ?: ""
        if (responseJson.isEmpty()) throw ApiException(Int.MIN_VALUE, "empty response", responseJson)
        var jsonObject: JSONObject? = null
        // Int.MIN_VALUE marks a missing or non-integer code, so a body without "code" is rejected
        // as a format error.
        var code = Int.MIN_VALUE
        val msg = try {
            jsonObject = JSONObject(responseJson)
            code = jsonObject.optInt("code", Int.MIN_VALUE)
            if (code == Int.MIN_VALUE) throw ApiException(code, "response format error", responseJson)
            jsonObject.optString("msg")
        } catch (e: JSONException) {
            e.message
        }
        if (code != 0) throw ApiException(code, msg, responseJson)
        session = try {
            val dataStr = jsonObject?.getString("data")
            // Both an empty string and "[]" count as no data.
            if (dataStr != "[]" && !dataStr.isNullOrEmpty()) {
                // The model may only have a private no-arg constructor
                val constructor = DeviceSession::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                val netData = constructor.newInstance() as BaseNetData
                netData.fromJson(dataStr)
                netData as DeviceSession
            } else {
                // as? yields null unless EmptyData is a DeviceSession, and then no alert is
                // shown.
                EmptyData() as? DeviceSession
            }
        } catch (e: Exception) {
            throw ApiException(code, "Json parse error!", responseJson)
        }
    } catch (_: Exception) {}
    if (session != null) {
        val sess = session
        // Launched in the activity's lifecycle scope, so the alert is dropped if the activity is
        // destroyed first.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            SingleDeviceLoginAlert(sess, activity).show()
        }
    }
}
