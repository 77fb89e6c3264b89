/*
 * Logs a user in by mobile number and code: it posts the parameters, checks the JSON reply, builds
 * a User from its data field and stores it in AccountManager. Every error path ends in
 * loginCallback.onFailure, and success calls onSuccess after the user is set.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject

object PhoneLoginRepository {

    suspend fun loginByPhone(
        mobile: String,
        code: String,
        loginCallback: LoginHelper,
    ) {
        try {
            val param: MutableMap<String, String> = HashMap()
            param["mobile"] = mobile
            param["code"] = code
            param["br"] = Build.BRAND
            param["model"] = Build.MODEL
            val url: String = NetworkApi.buildUrl("user/mobile/login")
            val config: IRequestConfig? = NetworkApi.requestConfig
            var finalParam: Map<String, String>? = param
            // 合并外部添加的参数
            if (config != null) {
                // The config's headers for this URL are merged with the form parameters and posted
                // together.
                val extraParam: Map<String, String>? = config.getHeaders(url)
                finalParam = if (extraParam == null) {
                    param
                } else {
                    MapMerger.merge(extraParam, param)
                }
            }
            // Int.MIN_VALUE marks that no code has been read yet, so network and empty-response
            // errors carry it.
            var responseCode = Int.MIN_VALUE
            var responseBody = ""

            // 响应体转换
            try {
                responseBody = NetworkApi.createRequest()?.post(url, finalParam) as String? ?: ""
            } catch (e: Exception) {
                throw ApiException(responseCode, "发生网络错误", responseBody)
            }

            // 响应体检验
            if (TextUtils.isEmpty(responseBody)) {
                throw ApiException(responseCode, "empty response", responseBody)
            }
            var json: JSONObject? = null
            // If the body isn't valid JSON, msg takes the parser's message while responseCode
            // stays Int.MIN_VALUE, so the next check throws with that message.
            val msg: String? = try {
                json = JSONObject(responseBody)
                responseCode = json.optInt("code", Int.MIN_VALUE)
                if (responseCode == Int.MIN_VALUE) {
                    throw ApiException(responseCode, "response format error", responseBody)
                }
                json.optString("msg")
            } catch (e: JSONException) {
                e.message
            }

            // 服务端自定义错误
            if (responseCode != 0) {
                throw ApiException(responseCode, msg, responseBody)
            }

            // 实体解析
            val bean: User?
            try {
                // A missing data key makes getString throw, which becomes the parse error below.
                val data: String? = json?.getString("data")
                if (data == "[]" || TextUtils.isEmpty(data)) {
                    // The safe cast gives null unless EmptyData is a User, and a null bean takes
                    // the failure branch below.
                    bean = EmptyData() as? User
                } else {
                    val userClass = User::class.java
                    // User needs a no-arg constructor, and fromJson then fills the new instance
                    // from the data string.
                    val publicNoArgsConstructor = userClass.getDeclaredConstructor()
                    publicNoArgsConstructor.isAccessible = true
                    val instance: User = publicNoArgsConstructor.newInstance()
                    instance.fromJson(data)
                    bean = instance
                }
            } catch (e: Exception) {
                throw ApiException(responseCode, "Json parse error!", responseBody)
            }
            if (bean == null) {
                Toaster.show(AppContext.getPluginAppContext(), "出现网络问题", Toast.LENGTH_SHORT)
                loginCallback.onFailure()
            } else {
                AccountManager.setUser(bean)
                loginCallback.onSuccess()
            }
        } catch (e: Throwable) {
            // Only ApiException shows a toast, and every other failure calls onFailure without
            // one.
            if (e is ApiException) Toaster.show(AppContext.getPluginAppContext(), e.msg, Toast.LENGTH_SHORT)
            loginCallback.onFailure()
        }
    }

}
