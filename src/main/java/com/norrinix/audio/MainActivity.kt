/*
 * Runs the main screen's startup and foreground checks. onCreate starts a single-device check for
 * logged-in users of type 1. It then opens the VIP dialog when launched with the shortcut action,
 * or otherwise runs the first-launch VIP logic, and afterwards logs an event and queues an async
 * task and a 300 ms delayed task. Each onResume refreshes the session, fetches notices and may
 * show a notice dialog, which noticeDialog keeps from stacking. Back exits only on a second press
 * within 2000 ms.
 */
package com.norrinix.audio

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.norrinix.audio.common.interfaces.INuiService
import com.norrinix.audio.common.interfaces.IVipService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.BaseActivity
import unnamed.ConfigStore
import unnamed.MessageDialog
import unnamed.NoticeDialog
import unnamed.NoticeManager
import unnamed.RouteManager
import unnamed.SessionManager
import unnamed.SpStore
import unnamed.StatsTracker
import unnamed.TaskRunner
import unnamed.Toaster
import unnamed.VipManager
import unnamed.VipPayFragment
import unnamed.VipServiceProvider
import unnamed.verifySingleDevice

open class MainActivity : BaseActivity() {

    /**
     * Resolved through VipServiceProvider on the first read of vipService, which only the shortcut
     * branch and checkFirstLaunchVip do.
     */
    private val vipServiceLazy = lazy(VipServiceProvider)
    private var noticeDialog: NoticeDialog? = null
    /**
     * Starts at 0, so the first back press is always far outside the 2000 ms window and only shows
     * the toast.
     */
    private var lastBackPressTime = 0L

    // VipService 实例
    private val vipService: IVipService
        get() = vipServiceLazy.value


    private fun loadAuthService() {
        val arouter = RouteManager.getInstance().build("/nui/AuthRepository").navigation()
        val service = arouter as INuiService
    }

    private fun runDelayedCheck() {
        if (!VipManager.hasLoginState()) {
            ConfigStore.load()
        }
    }

    /**
     * The first argument becomes the message and desc becomes the title; the dialog is not
     * cancelable, and its button logs out before dismissing.
     */
    fun showVerifyDialog(title: String, desc: String = "账号下线通知") {
        val dialog = MessageDialog(this)
        dialog.setTitle(desc)
        dialog.setCancelable(false)
        dialog.setMessage(title)
        dialog.setConfirmButton("退出") {
            AccountManager.logout()
            dialog.dismiss()
        }

        if (!isFinishing) {
            dialog.show()
        }
    }

    private fun initAuthService() {
        val arouter = RouteManager.getInstance().build("/nui/AuthRepository").navigation()
        val iNuiService = arouter as INuiService
        val appSecret = iNuiService.getAppSecret()
    }

    /**
     * The stored flag defaults to true and is cleared on the first call, so launch is true only
     * once; only that first call, with first_vip at 0, skips the lifecycle-bound VIP state
     * observer.
     */
    private fun checkFirstLaunchVip() {
        val launch = SpStore.get("s_p_k_fir_launch_mp", true) as Boolean
        if (launch) {
            SpStore.put("s_p_k_fir_launch_mp", false)
        }
        if (ConfigStore.getInt("first_vip") == 0 && launch) {
            return
        }
        vipService.getVipStateLiveData().observe(this) {
        }
    }

    private fun launchVipCheck() {
        if (!AccountManager.isLogin()) {
            return
        }
        val loginInfo = AccountManager.getUserInfo()
        // A null user info also returns here, since null != 1, which is why loginInfo!! below
        // cannot fail.
        if (loginInfo?.getUserType() != 1) return
        lifecycleScope.launch(Dispatchers.IO) {
            verifySingleDevice(loginInfo!!, this@MainActivity)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchVipCheck()
        loadAuthService()

        val action = intent.action
        if (action != null && action == "shortcut_go_vip") {
            vipService.showVipDialog(this, VipPayFragment.shortcutEntryValue)
        } else {
            checkFirstLaunchVip()
        }

        StatsTracker.onEvent("a2t_main_activity_show", null, null, null)

        // 异步初始化AuthService
        TaskRunner.runAsync { initAuthService() }

        TaskRunner.runDelayed({ runDelayedCheck() }, 300)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    private val tag = "MainActivity"

    override fun onResume() {
        super.onResume()
        SessionManager.getInstance().refresh()
        NoticeManager.getInstance().fetchNotice()
        showNoticeDialog()

    }

    private fun showNoticeDialog() {
        if (noticeDialog != null && noticeDialog!!.isShowing) {
            return
        }
        if (!NoticeManager.getInstance().isNoticeEnabled() || NoticeManager.getInstance().getNotice() == null || NoticeManager.getInstance()
                .getNotice().getContent() == null
        ) {
            return
        }
        if (isFinishing) return
        noticeDialog = NoticeDialog(this)
        noticeDialog!!.show()
    }

    override fun onBackPressed() {
        // Example: a press at 10000 ms shows the toast and records that time; a press at 11500 ms
        // is 1500 ms later and exits, while one at 13000 ms would show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            Toaster.showShort(this, "再按一次退出应用")
        }
    }
}
