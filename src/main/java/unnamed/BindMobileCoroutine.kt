/*
 * Binds a mobile number to the signed-in user by posting the number, code and token, merged with
 * any request headers, and checking the JSON reply's code. Each failure along the way is thrown
 * and handled by one outer catch, so both outcomes end with a LoginHelper callback on the main
 * dispatcher and an onBindRes report.
 */
package unnamed

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

suspend fun bindMobile(mobile: String, code: String, result: LoginHelper) {
    // Without a signed-in user it returns at once, with no callback and no bind report.
    val user = AccountManager.getUser() ?: return
    var responseData = ""
    var errorCode = Int.MIN_VALUE
    var errorMsg: String? = null
    var body: JSONObject? = null
    try {
        val baseData = HashMap<String, String>().apply {
            put("mobile", mobile)
            put("code", code)
            // A null token throws here; the outer catch then reports failure without a toast,
            // since the error is not an ApiException.
            put("token", user.token!!)
        }
        val url = NetworkApi.buildUrl("mobile/bindmobile")
        // Without a header provider only the binding's own params are sent.
        var allParams = NetworkApi.requestConfig?.getHeaders(url)?.let { headers ->
            MapMerger.merge(headers, baseData)
        } ?: baseData

        try {
            val request = NetworkApi.createRequest()
            // A null request leaves responseData empty, which the check below turns into an
            // empty-response error.
            request?.also {
                responseData = it.post(url, allParams) ?: ""
            }
        } catch (e: Exception) {
            throw ApiException(errorCode, "发生网络错误", responseData)
        }
        if (TextUtils.isEmpty(responseData)) {
            throw ApiException(errorCode, "empty response", responseData)
        }
        try {
            body = JSONObject(responseData)
            errorCode = body.optInt("code", Int.MIN_VALUE)
            // A reply without a usable code is rejected; this ApiException is not a JSONException,
            // so it goes straight to the outer catch.
            if (errorCode == Int.MIN_VALUE ) {
                throw ApiException(errorCode, "response format error", responseData)
            }
            errorMsg = body.optString("msg")
        } catch (e: JSONException) {
            errorMsg = e.message
        }

        when (errorCode) {
            0 -> {
                try {
                    // getString throws when data is absent, which surfaces as a Json parse error;
                    // an empty string or [] skips parsing.
                    val dataJson: String? = body?.getString("data")
                    val obj: EmptyData = if (dataJson == "[]" || TextUtils.isEmpty(dataJson)) {
                        EmptyData()
                    } else {
                        val constructor = EmptyData::class.java.getDeclaredConstructor()
                        constructor.isAccessible = true
                        val data = constructor.newInstance() as BaseNetData
                        data.parse(dataJson)
                        data as EmptyData
                    }
                } catch (e: Exception) {
                    throw ApiException(errorCode, "Json parse error!", responseData)
                }
            }
            else -> throw ApiException(errorCode, errorMsg, responseData)
        }
        withContext(Dispatchers.Main) {
            result.onSuccess()
        }
        user.mobileInfo = MobileInfo(mobile)
        AccountManager.saveUser(user)
        AccountManager.onBindRes(1, true)
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            result.onFailure()
        }
        if(e is ApiException) {
            Toaster.show(AppContext.getPluginAppContext(), e.msg, 0)
        }
        AccountManager.onBindRes(1, false)
    }
}
