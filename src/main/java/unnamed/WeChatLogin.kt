/*
 * Handles WeChat sign-in and account binding through the OpenSDK. initApi builds and registers the
 * IWXAPI from AgreementConfig.appId, and loginWithWechat keeps the activity weakly and sends an
 * authorization request. loginByCode and bindWechat exchange a code with the backend. Each one
 * posts the code with request-config headers, turns a missing or non-zero JSON code into an
 * ApiException, builds a User from data by reflection, and reports failure by toast and a null
 * result. init or initApi must run with an appId first, because getApi reads a lateinit field.
 */
package unnamed

import android.app.Activity
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

object WeChatLogin {
    /**
     * Set only through setApi; reading it through getApi before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI
    /**
     * Weak, so a pending login does not keep the activity alive; getActivityRef hands it to other
     * callers.
     */
    private var activityRef: WeakReference<Activity>? = null

    fun init() {
        initApi()
    }

    fun getActivityRef(): WeakReference<Activity>? {
        return activityRef
    }

    fun loginWithWechat(activity: Activity) {
        activityRef = WeakReference(activity)
        // activityRef has already been replaced when this check fails, so a missing app still
        // overwrites the previous activity.
        if (!getApi().isWXAppInstalled) {
            Toaster.showRes(
                AppContext.getPluginAppContext(),
                StyleResources.wechatNotInstalled,
                Toast.LENGTH_SHORT
            )
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "skit_wx_login"
        getApi().sendReq(req)
    }

    fun getApi(): IWXAPI {
        return this.api
    }

    suspend fun loginByCode(code: String): User? {
        try {
            val params =
                hashMapOf("code" to code, "br" to Build.BRAND, "model" to Build.MODEL)

            val url = NetworkApi.buildUrl("user/wechatlogin")
            val headers = NetworkApi.requestConfig?.getHeaders(url)
            // If the request config supplies headers, they are merged with params by MapMerger;
            // otherwise params are posted alone.
            val mergedParams = headers?.let { MapMerger.merge(it, params) } ?: params
            val response = try {
                // A null request object or a null reply becomes "", which the next check turns
                // into an ApiException. A reply that is not a String fails the cast and, like any
                // error thrown by post, becomes the generic network-error ApiException.
                NetworkApi.createRequest()?.post(url, mergedParams) as String? ?: ""
            } catch (e: Exception) {
                throw ApiException(Int.MIN_VALUE, "发生网络错误", "")
            }

            if (TextUtils.isEmpty(response)) {
                throw ApiException(Int.MIN_VALUE, "empty response", response)
            }
            var rsp: JSONObject? = null
            // Int.MIN_VALUE means "no code": optInt falls back to it when the field is missing or
            // not numeric, so {"msg":"x"} gives a format error.
            var code = Int.MIN_VALUE
            val msg = try {
                rsp = JSONObject(response)
                code = rsp.optInt("code", Int.MIN_VALUE)
                if (code == Int.MIN_VALUE) {
                    throw ApiException(code, "response format error", response)
                }
                rsp.optString("msg")
            } catch (e: JSONException) {
                // For unparseable JSON, the parser's message becomes msg and code stays
                // Int.MIN_VALUE, so the check below throws with that message.
                e.message
            }

            // Only code 0 counts as success; for example, {"code":401,"msg":"m"} throws
            // ApiException(401, "m", response).
            if (code != 0) {
                throw ApiException(code, msg, response)
            }
            val user = try {
                val data = rsp?.getString("data")
                // rsp is non-null here because code 0 needs a successful parse. A missing data
                // field makes getString throw, which ends as "Json parse error!". "[]" or an empty
                // string goes to EmptyData, which as? turns into null unless EmptyData is a User,
                // and null leads to the generic toast.
                if (data != "[]" && !TextUtils.isEmpty(data)) {
                    // User is built through its no-argument constructor, made accessible even if
                    // it is not public, and then filled by BaseNetData.parse.
                    val constructor = User::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    val instance = constructor.newInstance() as BaseNetData
                    instance.parse(data)
                    instance as User
                } else {
                    EmptyData() as? User
                }
            } catch (e: Exception) {
                throw ApiException(code, "Json parse error!", response)
            }
            if (user != null) {
                return user
            }
            Toaster.show(
                AppContext.getPluginAppContext(),
                "出现网络问题", Toast.LENGTH_SHORT
            )
        } catch (t: Throwable) {
            // Failures while showing the error are ignored
            try {
                if (t is ApiException) {
                    // Only ApiException messages reach the user; any other throwable ends silently
                    // with a null result.
                    Toaster.show(AppContext.getPluginAppContext(), t.getMsg(), Toast.LENGTH_LONG)
                }
            } catch (ignored: Throwable) {
            }
        }
        return null
    }


    /**
     * Sends the current user's token with the code. It calls AccountManager.onBindRes(2, true) on
     * success and onBindRes(2, false) when the exchange fails after the login checks.
     */
    suspend fun bindWechat(code: String): User? {
        // Without a logged-in user this returns before onBindRes, so no state is recorded.
        if (AccountManager.getUser() == null)
            return null
        try {
            val currentUser = AccountManager.getUser() ?: return null
            // A null token throws here and is caught below, so it ends as a failed bind.
            val params = hashMapOf("token" to currentUser.getToken()!!, "code" to code)
            val url = NetworkApi.buildUrl("user/bindwechat")
            val headers = NetworkApi.requestConfig?.getHeaders(url)
            val mergedParams = headers?.let { MapMerger.merge(it, params) } ?: params
            val response = try {
                NetworkApi.createRequest()?.post(url, mergedParams) as String? ?: ""
            } catch (e: Exception) {
                throw ApiException(Int.MIN_VALUE, "发生网络错误", "")
            }

            if (TextUtils.isEmpty(response)) {
                throw ApiException(Int.MIN_VALUE, "empty response", response)
            }
            var rsp: JSONObject? = null
            var code = Int.MIN_VALUE
            val msg = try {
                rsp = JSONObject(response)
                code = rsp.optInt("code", Int.MIN_VALUE)
                if (code == Int.MIN_VALUE) {
                    throw ApiException(code, "response format error", response)
                }
                rsp.optString("msg")
            } catch (e: JSONException) {
                e.message
            }

            if (code != 0) {
                throw ApiException(code, msg, response)
            }
            val user = try {
                val data = rsp?.getString("data")
                if (data != "[]" && !TextUtils.isEmpty(data)) {
                    val constructor = User::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    val instance = constructor.newInstance() as BaseNetData
                    instance.parse(data)
                    instance as User
                } else {
                    EmptyData() as? User
                }
            } catch (e: Exception) {
                throw ApiException(code, "Json parse error!", response)
            }
            if (user == null) {
                Toaster.show(
                    AppContext.getPluginAppContext(),
                    "出现网络问题", Toast.LENGTH_SHORT
                )
            } else {
                AccountManager.onBindRes(2, true)
                return user
            }
        } catch (t: Throwable) {
            if (t is ApiException) {
                // Failures other than ApiException show no toast and fall through to the
                // failed-bind report.
                Toaster.show(AppContext.getPluginAppContext(), t.getMsg(), Toast.LENGTH_SHORT)
            }
        }
        AccountManager.onBindRes(2, false)
        return null
    }


    fun initApi() {
        // Without an appId the api field is left unset, so any later getApi call throws.
        if (AgreementConfig.appId == null) {
            Toaster.showShort(AppContext.getPluginAppContext(), "微信未配置")
            return
        }
        setApi(WXAPIFactory.createWXAPI(AppContext.getPluginAppContext(), AgreementConfig.appId, false))
        // If registerApp returns false, an AppRegisterReceiver is registered for the refresh
        // action broadcast instead.
        if (!getApi().registerApp(AgreementConfig.appId)) {
            AppContext.getPluginAppContext().registerReceiver(
                AppRegisterReceiver(),
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
    }

    fun sendWechatCode(code: String) {
        // Runs in a new CoroutineScope on IO that is not tied to any lifecycle, so this returns at
        // once and the caller gets no Job to cancel.
        CoroutineScope(Dispatchers.IO).launch {
            loginByWxCode(code)
        }
    }

    fun setApi(api: IWXAPI) {
        this.api = api
    }


}
