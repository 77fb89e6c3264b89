/*
 * Posts a user event report for the current user and validates the server reply. Report fields are
 * collected into a map, merged with request headers when a config supplies them, and posted; the
 * reply must be non-empty JSON with code 0. Any failure, including a missing user, ends silently
 * in the outer catch, so callers get neither a result nor an error.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * user_id	用户id
 * type	string
 * user_time	int
 * param	json
 */
suspend fun userEventReporter(type: String, userTime: Int?, params: Map<String, String>) {
        var response = ""
        var code = Int.MIN_VALUE
        try {
            if (AccountManager.getUser() == null) return
            val paramsReport = HashMap<String, String>()
            paramsReport["user_id"] = "${AccountManager.getUser()?.getUserId()}"
            paramsReport["type"] = type
            // A null userTime is sent as the text "null".
            paramsReport["user_time"] = "$userTime"

            paramsReport["param"] = JsonUtil.getInstance().toJson(params)

            val url = NetworkApi.buildUrl(ReportKeyProvider.getKey())
            // Without a request config or headers, only the report fields are posted.
            val requestParams = NetworkApi.requestConfig?.getHeaders(url)?.let { MapMerger.merge(it, paramsReport) } ?: paramsReport
            try {
                response = NetworkApi.createRequest()?.post(url, requestParams) ?: ""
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
                // Unparseable JSON leaves code at Int.MIN_VALUE, so the check below throws with
                // the parser message.
                e.message
            }
            if (code != 0) {
                throw ApiException(code, msg, response)
            }
            try {
                val data = json?.getString("data")
                // For example, a reply {"code":0,"msg":"ok","data":"[]"} takes the EmptyData
                // branch and the call ends normally.
                if (data != "[]" && !TextUtils.isEmpty(data)) {
                    // The result is parsed only to validate it and is not used afterwards
                    val constructor = BaseNetData::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    val instance = constructor.newInstance()
                    instance.parse(data)
                } else {
                    EmptyData()
                }
            } catch (e: Exception) {
                throw ApiException(code, "Json parse error!", response)
            }
        } catch (e: Throwable) {
        }
    }
