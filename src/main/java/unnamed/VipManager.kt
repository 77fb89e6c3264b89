/*
 * Holds the app-wide VIP state and gates paid features behind it. tryUseFunction lets users with a
 * true loginState run a feature at once. Other users spend a trial count stored per feature; when
 * none is left, the callback is parked in pendingCallback and the VIP page opens, and
 * invokePendingCallback can run it once later. applyVipInfo turns server data into lifeVip,
 * vipExpireTime and vipId and pushes the VIP flag into loginState on a background task. Several
 * properties write through to SpStore, and addShortcuts needs jumpClassName set first.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.norrinix.vip.ui.VipAty

object VipManager {

    /**
     * Written only by updateVipStatusAsync, so hasLoginState really reports the last VIP status
     * pushed there.
     */
    val loginState = LiveValue<Boolean>()

    @JvmField
    var lifeVip: Boolean? = false

    var pendingCallback: (() -> Unit)? = null

    @JvmField
    var vipId: Int = 0

    /**
     * Every assignment, null included, is also persisted under "v_token_old".
     */
    var token: String? = ""
        set(value) {
            field = value
            SpStore.put("v_token_old", value)
        }

    var jumpClassName: String = ""
        set(value) {
            field = value
            if (DebugLog.isDebug()) {
                StringBuilder().append("checkAddShortcut mJumpClassName  : ").append(field)
            }
        }

    /**
     * The getter always reads SpStore and never the backing field, so reads see the stored value.
     */
    var vipCache: String = ""
        get() = SpStore.get("v_vip_cache", "") as String
        set(value) {
            field = value
            SpStore.put("v_vip_cache", value)
        }

    @JvmField
    var needsRefresh: Boolean = false

    var refreshing: Boolean = false

    @JvmStatic
    var vipReceiver: VipReceiver? = null

    @JvmStatic
    var userInfo: VipReceiver? = null

    var vipExpireTime: Long? = null

    var callback: VipCallback? = null

    @JvmField
    var vipConfig: VipConfig? = null

    /** The package selected on the VIP page, the one a payment buys. */
    @JvmField
    var purchaseItem: ShortcutItem? = null

    fun isVip(): Boolean = lifeVip ?: false

    fun hasLoginState(): Boolean = loginState.current() ?: false

    fun tryUseFunction(context: Context, function: String, parms: String?, callback: (() -> Unit)?) {
        if (hasLoginState()) {
            if (callback == null) return
            callback.invoke()
            return
        }

        // ConfigStore.parse(parms) is both the starting count for a feature with no stored value
        // and the number shown in the toast. Example: with a count of 3, calls store 2, 1 and 0
        // and run the callback, and the fourth call opens the VIP page.
        val key = "sp_try_ccount_$function"
        val count = ConfigStore.parse(parms)
        var remaining = SpStore.get(key, count) as Int

        if (remaining <= 0) {
            // A null callback leaves any earlier pending callback in place.
            if (callback != null) {
                setPendingCallbackCleared()
                pendingCallback = callback
            }
            openVipPage(context, function)
        } else {
            remaining--
            SpStore.put(key, remaining)
            Toaster.showShort(context, "非会员至少可试用${count}次，满意后再付费")
            if (callback == null) return
            callback.invoke()
        }
    }

    fun tryUseOtherFunction(context: Context, function: String, callback: (() -> Unit)?) {
        // Parses the fixed "other_fun" value instead of caller parameters, while the trial counter
        // is still keyed by function.
        tryUseFunction(context, function, "other_fun", callback)
    }

    fun applyVipInfo(ud: VipData?, updatePayTime: Boolean) {
        // Null data or a non-positive isLifeVip() value gives false.
        lifeVip = (ud?.isLifeVip() ?: 0) > 0
        val expireTime = ud?.vipExpireTimes
        vipExpireTime = expireTime

        // With updatePayTime, status follows expiry versus the current time, and a null expiry
        // pushes no update at all. Otherwise vipId follows validity (0 when null) and status
        // follows the isVip flag.
        if (updatePayTime) {
            if (expireTime != null) {
                updateVipStatusAsync(expireTime > System.currentTimeMillis())
            }
        } else {
            if (ud?.validity != vipId) {
                vipId = ud?.validity ?: 0
            }
            updateVipStatusAsync((ud?.isVip ?: 0) > 0)
        }
    }

    fun setPendingCallbackCleared() {
        pendingCallback = null
    }

    fun loadPrizeList(callback: () -> Unit) {
        StatsTracker.report("a2t_vip_page_prizeList_request", null, null, null)
        val timed = TimedRequest()
        // The start time is handed to PrizeListCallback with the request; the token is null when
        // no user is signed in.
        timed.startTime = System.currentTimeMillis()

        val user = AccountManager.getUser()
        PayApi.create().getPrizeList(user?.token).enqueue(PrizeListCallback(timed, callback))
    }

    fun addShortcuts() {
        val context = AppContext.get()
        val config = loadVipConfig()

        // Within a day of the first entry (or before any entry) the configured list is used
        val entryTime = SpStore.getLong("sp_key_shortcur_entry_time", 0L)
        // 86400000 ms is 24 hours: no stored entry time, or one 23 hours ago, uses the configured
        // list, while one 25 hours ago falls through.
        val useConfig = if (entryTime == 0L) {
            true
        } else {
            (System.currentTimeMillis() - entryTime) < 86400000L
        }

        if (useConfig && config?.shortcuts != null) {
            val shortcuts = config.shortcuts
            val hasShortcuts = shortcuts != null && shortcuts.isNotEmpty()
            // Only a non-empty list adds its enabled, named items and returns; an empty list falls
            // through to the checks below.
            if (hasShortcuts) {
                val shortcutList = config.shortcuts
                if (shortcutList != null) {
                    for (item in shortcutList) {
                        if (item.getEnabled() && !TextUtils.isEmpty(item.getName())) {
                            if (DebugLog.isDebug()) {
                                StringBuilder().append("checkAddShortcut addShortcut  : ").append(item.getName())
                            }
                            val intent = Intent()
                            // Uses jumpClassName as it stands now, so it must already be set.
                            intent.setClassName(context, jumpClassName)
                            intent.action = "shortcut_go_vip"
                            ShortcutHelper.addShortcut(AppContext.get(), intent, item.getName(), ShortcutIcon.DEFAULT)
                        }
                    }
                    ShortcutHelper.refresh(context)
                }
                return
            }
        }
        // When VipStatus.isEnabled() is true, all shortcuts are cleared and the later list is
        // never used.
        if (VipStatus.isEnabled()) {
            ShortcutHelper.clear(context)
            return
        }
        if (config == null) return
        val laterShortcuts = config.laterShortcuts ?: return
        for (item in laterShortcuts) {
            if (item.getEnabled() && !TextUtils.isEmpty(item.getName())) {
                if (DebugLog.isDebug()) {
                    StringBuilder().append("checkAddShortcut addShortcut  : ").append(item.getName())
                }
                val intent = Intent()
                intent.setClassName(context, jumpClassName)
                intent.action = "shortcut_go_vip"
                ShortcutHelper.addShortcut(AppContext.get(), intent, item.getName(), ShortcutIcon.DEFAULT)
            }
        }
        ShortcutHelper.refresh(context)
    }

    fun openVipPage(context: Context, function: String?) {
        val props = HashMap<String, String?>()
        props["parms"] = function
        Analytics.get().report(4, props)

        val intent = Intent(context, VipAty::class.java)
        intent.putExtra("VIP_FUNCTION", function)
        context.startActivity(intent)

        StatsTracker.report("a2t_jump_vip_page", "$function", null, null)
    }

    /**
     * Runs on TaskRunner, so loginState and lifeVip change after the caller returns. A false
     * status also clears lifeVip, and a signed-in user who has not logged out raises needsRefresh.
     */
    private fun updateVipStatusAsync(vipStatus: Boolean) {
        TaskRunner.execute {
            loginState.update(vipStatus)
            if (!vipStatus) {
                lifeVip = false
            }

            val user = AccountManager.getUser()
            if (user != null && !AccountManager.isLoggedOut()) {
                if (!needsRefresh) {
                    needsRefresh = true
                }
            }
        }
    }

    fun loadVipConfig(): VipConfig? {
        // Parsed once from SpStore and then cached. With nothing stored, it stays null and is read
        // again on the next call.
        if (vipConfig == null) {
            val json = SpStore.get("sp_vip_config_data", "") as String
            if (!TextUtils.isEmpty(json)) {
                vipConfig = JsonUtil.getInstance().fromJson(json, VipConfig::class.java)
            }
        }
        return vipConfig
    }

    fun onLogout() {
        refreshing = false
        val user = AccountManager.getUser()
        if (user != null) {
            token = user.token
            // The server reply is handled by VipStatusCallback.
            PayApi.create().logout(user.token).enqueue(VipStatusCallback())
        } else {
            needsRefresh = false
            // Local VIP state is reset only if loginState currently holds true.
            if (hasLoginState()) {
                token = null
                updateVipStatusAsync(false)
                if (vipReceiver != null) {
                    AppContext.get().unregisterReceiver(vipReceiver)
                    vipReceiver = null
                }
            }
        }
    }

    fun invokePendingCallback(): Boolean {
        val callback = pendingCallback ?: return false
        // The callback is cleared only after it runs, so if it throws, it stays pending.
        callback.invoke()
        pendingCallback = null
        return true
    }
}
