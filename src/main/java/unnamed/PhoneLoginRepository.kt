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
                val extraParam: Map<String, String>? = config.getHeaders(url)
                finalParam = if (extraParam == null) {
                    param
                } else {
                    MapMerger.merge(extraParam, param)
                }
            }
            var code1 = Int.MIN_VALUE
            var responseBody = ""

            // 响应体转换
            try {
                responseBody = NetworkApi.createRequest()?.post(url, finalParam) as String? ?: ""
            } catch (e: Exception) {
                throw ApiException(code1, "发生网络错误", responseBody)
            }

            // 响应体检验
            if (TextUtils.isEmpty(responseBody)) {
                throw ApiException(code1, "empty response", responseBody)
            }
            var json: JSONObject? = null
            val msg: String? = try {
                json = JSONObject(responseBody)
                code1 = json.optInt("code", Int.MIN_VALUE)
                if (code1 == Int.MIN_VALUE) {
                    throw ApiException(code1, "response format error", responseBody)
                }
                json.optString("msg")
            } catch (e: JSONException) {
                e.message
            }

            // 服务端自定义错误
            if (code1 != 0) {
                throw ApiException(code1, msg, responseBody)
            }

            // 实体解析
            val bean: User?
            try {
                val data1: String? = json?.getString("data")
                if (data1 == "[]" || TextUtils.isEmpty(data1)) {
                    bean = EmptyData() as? User
                } else {
                    val userClass = User::class.java
                    val publicNoArgsConstructor = userClass.getDeclaredConstructor()
                    publicNoArgsConstructor.isAccessible = true
                    val instance: User = publicNoArgsConstructor.newInstance()
                    instance.fromJson(data1)
                    bean = instance
                }
            } catch (e: Exception) {
                throw ApiException(code1, "Json parse error!", responseBody)
            }
            if (bean == null) {
                Toaster.show(AppContext.getPluginAppContext(), "出现网络问题", Toast.LENGTH_SHORT)
                loginCallback.onFailure()
            } else {
                AccountManager.setUser(bean)
                loginCallback.onSuccess()
            }
        } catch (e: Throwable) {
            if (e is ApiException) Toaster.show(AppContext.getPluginAppContext(), e.msg, Toast.LENGTH_SHORT)
            loginCallback.onFailure()
        }
    }

}
