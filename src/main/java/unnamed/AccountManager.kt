/*
 * Holds the current account in memory, persists it through UserStore and tells registered
 * AccountListener instances when it changes. init must run first: it keeps the application
 * context, copies login settings into NetworkApi and AgreementConfig, and restores any stored
 * user. setUser and logout change memory at once but finish storing and dispatching later on the
 * main dispatcher.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The signed-in account (a guest counts), its store and its listeners.
 */
object AccountManager {
    /**
     * Lets Java callers reach the object as a static field; it is the same object as INSTANCE.
     */
    @JvmField
    val instance: AccountManager = this

    const val LOGIN_ACTIVITY = "com.norrinix.user.sign.activity.UserLoginActivity"

    /**
     * Volatile so writes are seen across threads; updates spanning several of these fields are not
     * done atomically.
     */
    @Volatile
    private var user: User? = null

    @Volatile
    private var loggedOut = false

    @Volatile
    private var tokenInvalid = false

    @Volatile
    private var loaded = false

    private var context: Context? = null
    private val store = UserStore()
    /**
     * Copy-on-write, so listeners may add or remove themselves while notifyListeners iterates.
     */
    private val listeners = CopyOnWriteArrayList<AccountListener>()
    private val bindCallbacks = CopyOnWriteArrayList<BindCallback>()

    @JvmStatic
    fun init(context: Context, config: LoginConfig, requestConfig: IRequestConfig) {
        this.context = context.applicationContext
        NetworkApi.baseUrl = config.baseUrl
        NetworkApi.requestConfig = requestConfig
        AgreementConfig.appId = config.wechatAppId
        AgreementConfig.wxAppId = config.wechatAppId
        AgreementConfig.userAgreementUrl = DeviceInfoHelper.getUserAgreementUrl()
        AgreementConfig.privacyAgreementUrl = DeviceInfoHelper.getPrivacyPolicyUrl()
        AgreementConfig.INSTANCE.themeColor = config.themeColor
        val weChatAuth = WeChatAuth()
        AgreementConfig.INSTANCE.items = listOf<ConfigItem>(weChatAuth)
        // Hands the configured app id to the auth item as JSON; a null id becomes an empty string.
        weChatAuth.handleResponse(JSONObject().put("wx_id", config.wechatAppId ?: ""))
        loggedOut = false
        loaded = false
        // The stored user becomes current at once, while its dispatch runs later on the main
        // thread.
        val stored = store.load()
        user = stored
        if (stored != null) {
            GlobalScope.launch(Dispatchers.Main) { userDataChangeDispatch(stored) }
        }
    }

    @JvmStatic
    fun setLoginEventListener(listener: LoginEventListener?) {
        EventTracker.listener = listener
    }

    @JvmStatic
    fun getLoginEventListener(): LoginEventListener? = EventTracker.listener

    fun getCurrentUser(): User? = user

    fun getUser(): User? = user

    fun getUserInfo(): User? = user

    /**
     * Needs a user with a non-empty token and the log-off flag unset.
     */
    fun isLoggedIn(): Boolean {
        val current = user ?: return false
        return !current.token.isNullOrEmpty() && !loggedOut
    }

    fun isLogin(): Boolean = isLoggedIn()

    fun isLoggedOut(): Boolean = loggedOut

    /**
     * Bound means a mobile number or linked account info is present; a token alone does not count.
     */
    fun isBound(): Boolean {
        val current = user ?: return false
        return current.getMobile() != null || current.getWeChatInfo() != null
    }

    fun isLoaded(): Boolean = loaded

    fun load() {
        UserRepository.loadUserInfo()
    }

    fun setUser(user: User) {
        this.user = user
        loggedOut = false
        tokenInvalid = false
        // Callers see the new user at once, but storing and dispatching wait for the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            storeUser(user)
            userDataChangeDispatch(user)
        }
    }

    fun saveUser(user: User) {
        setUser(user)
        loaded = true
    }

    /**
     * Memory and store are cleared at once; listeners hear null later on the main thread.
     */
    fun logout() {
        user = null
        store.save(null)
        GlobalScope.launch(Dispatchers.Main) { notifyListeners(null) }
    }

    fun guestLogin() {
        UserRepository.refreshUserInfo()
    }

    fun login() {
        val app = context ?: AppContext.getContext()
        app.startActivity(Intent().setClassName(app, LOGIN_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun requestLogin() {
        val app = context ?: AppContext.getContext()
        val intent = Intent().setClassName(app, LOGIN_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Example: a logged-in user with neither mobile nor linked info gets extra BIND set to 1;
        // everyone else gets the plain login screen.
        if (isLoggedIn() && !isBound()) {
            intent.putExtra("BIND", 1)
        }
        app.startActivity(intent)
    }

    fun addListener(listener: AccountListener) {
        // Skips a listener already registered, so repeated calls notify it only once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: AccountListener) {
        listeners.remove(listener)
    }

    fun addUserInfoListener(listener: AccountListener) = addListener(listener)

    fun getUserDataListeners(): List<AccountListener> = listeners

    fun getBindCallbacks(): List<BindCallback> = bindCallbacks

    fun onBindRes(type: Int, success: Boolean) {
        // Runs on GlobalScope's default dispatcher, not the main one.
        GlobalScope.launch { onBindResult(type, success) }
    }

    fun setTokenInvalid(invalid: Boolean) {
        tokenInvalid = invalid
    }

    fun isTokenInvalid(): Boolean = tokenInvalid

    fun setLogOffFlag(flag: Boolean) {
        loggedOut = flag
    }

    fun handleRequestError() {
    }

    fun userStore(): UserStore? = store

    fun saveLoginUser(data: LoginData) {
        loggedOut = data.isLoggedOut
        user = null
        store.save(null)
    }

    fun updateLoginUser(user: User?) {
        // Notifies on the caller's thread, unlike logout, which posts to main.
        notifyListeners(user)
    }

    private fun notifyListeners(user: User?) {
        for (listener in listeners) {
            listener.onAccountChanged(user)
        }
    }
}
