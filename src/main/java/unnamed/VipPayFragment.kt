/*
 * Runs the VIP purchase page. It fills the plan list, benefit grid, comment list and banner from
 * VipManager and CommentStore, lets the user pick a plan and a pay channel, and places the order
 * through IPayService. refreshVipData loads plans into vipAdapter, then refreshPayUi copies the
 * selected plan into the price, discount, description and channel views. A pay click goes to
 * startPay, which either waits for login through a PendingPayListener or calls startPayment with a
 * PayResultCallback that leads back to payCallbackSuspend. Companion counters cap the retain and
 * exit dialogs per process, and payInProgress blocks a second order until a callback or onResume
 * clears it.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrinix.audio.common.interfaces.IPayService
import com.norrinix.audio.common.interfaces.IVipService
import com.norrinix.audio.webview.WebActivity
import com.norrinix.vip.dialog.VipActivieDialog
import com.norrinix.widget.view.autoscroll.AutoScrollViewPager
import com.norrinix.widget.view.indicator.IndicatorView

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * VIP 支付首页 Fragment
 */
class VipPayFragment : BaseFragment(), View.OnClickListener, AccountListener {

    companion object {
        /** 提示绑定后，回到页面时结束页面 */
        private var payBindPending = false
        /**
         * Shared by every instance of the page. showBackDialog uses up one count each time it
         * shows the retain dialog, and the count is set back to 2 only when a page opens with the
         * app entry function.
         */
        private var retainDialogCount = 2
        /**
         * Like retainDialogCount, but for the activity dialog posted by finishWithVipPopup. It is
         * set back to 1 only on app entry.
         */
        private var exitDialogCount = 1
        /**
         * Holds 1,800,000 ms, which is 30 minutes.
         */
        @JvmField
        var entryWindowMillis = 1800000L
        /**
         * Read once, when the companion is first initialized. It comes from elapsedRealtime, so it
         * measures time since boot and ignores wall-clock changes.
         */
        @JvmField
        var createTimeMillis = SystemClock.elapsedRealtime()

        /**
         * Compared with the VIP_FUNCTION intent extra in onViewCreated.
         */
        private const val appEntryValue = "app_entry"
        const val shortcutEntryValue = "shortcut_entry"
    }

    var agreementChecked = false
    /**
     * Becomes true right after startPayment is called. It is cleared in onResume and at the end of
     * payCallbackSuspend. While it is true, startPay shows a repeat-payment toast instead of
     * placing another order.
     */
    var payInProgress = false
    /**
     * Read from the VIP_FUNCTION extra. It is passed as the function argument into stats events,
     * pay parameters and payment calls.
     */
    var vipFunction: String? = null
    /**
     * Created the first time a retain dialog is shown, then reused; each reuse sets its listeners
     * again.
     */
    private var backDialog: PayChannelDialog? = null
    /**
     * Created on the first order, shown while the order is placed, and dismissed on result, on
     * resume and on destroy.
     */
    var loadingDialog: Dialog? = null

    /**
     * Each lazy resolves its provider on first access, so services are only looked up when a pay
     * or status call needs them.
     */
    private val payServiceLazy: Lazy<IPayService?> = lazy(PayServiceProvider)
    private val vipServiceLazy: Lazy<IVipService?> = lazy(VipServiceProvider2)
    private val eventIdProvider: Lazy<String> = lazy(EventIdFactory)
    private val pageNameProvider: Lazy<String> = lazy(VipTypeKey.INSTANCE)
    /**
     * Login listeners registered by startPay while it waits for a token. Keeping them here lets
     * onDestroy unregister every one of them from AccountManager.
     */
    val payCallbacks = mutableListOf<AccountListener>()

    /**
     * Posted on TaskRunner by refreshVipData and removed in onDestroy, so it never runs after the
     * page is gone.
     */
    private var dismissTask: Runnable = CountdownTicker(this)

    lateinit var rbWx: RadioButton
    lateinit var rbAli: RadioButton
    private lateinit var vipAutoPayAgreement: View
    private lateinit var vipPayAgreement: View
    private lateinit var tvPayDes: TextView
    private lateinit var ivTopBanner: AutoScrollViewPager
    private lateinit var ivTopIndicator: IndicatorView
    private lateinit var btnBack: View
    private lateinit var ivVipMore: View
    lateinit var redPacketDesc: TextView
    private lateinit var tvDcountMoney: TextView
    private lateinit var tvVipDes: TextView
    private lateinit var tvDcountLayout: View
    private lateinit var rvVipList: RecyclerView
    private lateinit var btnPay: TextView
    private lateinit var tvPayDc: TextView
    private lateinit var title: TextView
    private lateinit var rvVipEquity: RecyclerView
    /**
     * Holds the plan list and the current selection. It stays null until onViewCreated, so every
     * reader goes through a safe call.
     */
    var vipAdapter: VipTypeAdapter? = null

    private fun getVipService(): IVipService? = vipServiceLazy.value

    private fun getPayService(): IPayService? = payServiceLazy.value

    private val eventId: String
        get() = eventIdProvider.value

    @get:JvmName("pageNameValue")
    private val pageName: String
        get() = pageNameProvider.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ConfigStore.getValue("try_step1")
        // Inflates with a null parent and attachToRoot false, so the layout's root layout params
        // are not applied against a container.
        return inflater.inflate(ResourceIds2.vipPayFragment, null, false)
    }

    override fun onDestroy() {
        // Listeners are removed before the dialogs are closed. This keeps account callbacks from
        // reaching a fragment that is being destroyed.
        payCallbacks.forEach { callback ->
            AccountManager.removeListener(callback)
        }
        payCallbacks.clear()
        // Stops any pending countdown tick posted by refreshVipData.
        TaskRunner.removeCallbacks(dismissTask)
        AccountManager.removeListener(this)
        backDialog?.dismiss()
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadingDialog?.dismiss()
        // Returning to the page clears the in-progress flag. A user who left the payment screen
        // without a callback can then pay again.
        payInProgress = false
        // showPayBindTip sets this flag after asking for login. The next resume runs the pending
        // VIP callback and closes the activity instead of showing the page again.
        if (payBindPending) {
            payBindPending = false
            VipManager.invokePendingCallback()
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化vip 状态
        val vipService = getVipService()
        if (vipService != null) {
            // An active flag is cleared first. If the service still reports inactive after that
            // and the user is on trial, a status refresh is requested.
            if (vipService.isVipActive()) {
                vipService.setVipActive(false)
            }
            if (!vipService.isVipActive()) {
                if (vipService.isVipTrial()) {
                    vipService.refreshVipStatus()
                }
            }
        }

        CommentStore.getInstance().load()

        AccountManager.addListener(this)
        vipFunction = activity?.intent?.getStringExtra("VIP_FUNCTION")
        // App entry resets the shared dialog counters, giving this visit two retain dialogs and
        // one exit dialog. Shortcut entry stores the current time, which refreshVipData compares
        // against a one-day window.
        if (vipFunction == appEntryValue) {
            retainDialogCount = 2
            exitDialogCount = 1
        } else if (vipFunction == shortcutEntryValue) {
            SpStore.put("sp_key_shortcur_entry_time", System.currentTimeMillis())
        }
        rbWx = view.findViewById(R.id.rb_wx)
        rbAli = view.findViewById(R.id.rb_ali)
        val activity = activity
        // The first channel option is preselected only when the named package is installed;
        // otherwise the second option starts checked.
        if (AppUtils.isAppInstalled(activity, "com.tencent.mm")) {
            rbWx.setChecked(true)
        } else {
            rbAli.setChecked(true)
        }
        rvVipList = view.findViewById(R.id.rv_vip_type)
        tvPayDes = view.findViewById(R.id.vip_type_des)
        ivTopBanner = view.findViewById(R.id.vp_top)
        ivTopIndicator = view.findViewById(R.id.vp_top_indicator)
        btnBack = view.findViewById(R.id.vip_charge_title_back)
        ivVipMore = view.findViewById(R.id.iv_vip_more)
        redPacketDesc = view.findViewById(R.id.red_packet_desc_view)
        tvDcountMoney = view.findViewById(R.id.red_packet_number_view)
        tvVipDes = view.findViewById(R.id.red_packet_name_view)
        tvDcountLayout = view.findViewById(R.id.red_packet_container)
        btnPay = view.findViewById(R.id.vip_charge_bottom_price)
        tvPayDc = view.findViewById(R.id.vip_charge_bottom_desc)
        title = view.findViewById(R.id.title)
        rvVipEquity = view.findViewById(R.id.rv_vip_equity)
        // Orientation 0 is horizontal, so plans scroll sideways.
        rvVipList.setLayoutManager(LinearLayoutManager(activity, 0, false))
        vipAdapter = VipTypeAdapter(activity, null, VipItemClickListener(this))
        rvVipList.setAdapter(vipAdapter)

        // 权益列表
        rvVipEquity.setLayoutManager(GridLayoutManager(activity, 5, 1, false))
        rvVipEquity.setAdapter(EquityAdapter(activity, buildEquityItems()))

        // 评论列表
        val commentRecycler: RecyclerView = view.findViewById(R.id.rv_vip_comment)
        commentRecycler.setLayoutManager(LinearLayoutManager(activity, 1, false))
        // The adapter gets the comment list right after load() is called on the same store.
        commentRecycler.setAdapter(CommentAdapter(activity, CommentStore.getInstance().getComments()))

        vipAutoPayAgreement = view.findViewById(R.id.vip_auto_pay_agreement)
        vipAutoPayAgreement.setOnClickListener(this)
        vipPayAgreement = view.findViewById(R.id.tv_vip_agreement)
        vipPayAgreement.setOnClickListener(this)
        initTopBanner()
        rbWx.setOnClickListener(this)
        rbAli.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        ivVipMore.setOnClickListener(this)
        view.findViewById<View>(R.id.vip_charge_bottom_pay).setOnClickListener(this)

        // Account data is loaded only if it is not loaded yet, so getPayToken has a user to read
        // when a pay starts.
        if (!AccountManager.isLoaded()) {
            AccountManager.load()
        }

        if (DebugLog.isEnabled()) {
            "VipPayFragment onViewCreated, " + this + " " + activity
        }

        // refreshVipData runs right away with any cached config. PrizeListRefresh receives the
        // result of the prize list load.
        VipManager.loadPrizeList(PrizeListRefresh(this))
        refreshVipData()
        StatsTracker.onEvent("a2t_vip_page_show", vipFunction, null, null)
        // In login state the title switches to the VIP message. Otherwise the version query runs
        // at most once per process: the shared flag is set before the request, so a later page
        // skips it even if this request fails.
        if (VipManager.hasLoginState()) {
            title.setText(R.string.payother_vip_page_vip_message)
            StatsTracker.onEvent("a2t_vip_page_show_vip", vipFunction, null, null)
        } else if (!ConfigStore.versionQueried) {
            ConfigStore.versionQueried = true
            RequestDispatcher.getInstance().get(ApiHost.getBaseUrl() + "/user/queryver/", null, VersionQueryCallback())
        }
        // The payment-type tip is anchored under the second channel option.
        maybeShowPayTypeTip(rbAli)
    }

    /**
     * 更多菜单：版本信息及协议入口
     */
    private fun showVersionMenu() {
        val popupView = View.inflate(getContext(), ResourceIds2.vipMorePopup, null)
        val versionText: TextView = popupView.findViewById(R.id.tv_pop_version)
        versionText.setText("版本:" + DeviceInfo.getVersionName())
        // -2 is WRAP_CONTENT for both width and height.
        val popupWindow = PopupWindow(popupView, -2, -2)
        popupWindow.setOutsideTouchable(true)
        popupWindow.showAsDropDown(ivVipMore, 0, 0)
        val renewText: TextView = popupView.findViewById(R.id.tv_pop_vip_agreement)
        renewText.setOnClickListener { _ ->
            StatsTracker.onEvent("vip_pop_xufei", null, null, null)
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(WebActivity.getUrlKey(), ApiHost.getVipAgreementUrl())
            startActivity(intent)
            popupWindow.dismiss()
        }
        val forgetText: TextView = popupView.findViewById(R.id.tv_pop_auto_pay_agreement)
        forgetText.setOnClickListener { _ ->
            StatsTracker.onEvent("vip_pop_xufei", null, null, null)
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(WebActivity.getUrlKey(), ApiHost.getAutoPayAgreementUrl())
            startActivity(intent)
            popupWindow.dismiss()
        }
    }

    /** 首次进入时在锚点下方提示可切换支付方式 */
    fun maybeShowPayTypeTip(view: View) {
        // In login state the tip is never shown and its flag is left untouched.
        if (VipManager.hasLoginState()) {
            return
        }
        // The stored flag defaults to true and is written false before the tip is shown. The tip
        // therefore appears at most once for this stored preference.
        val firstTime = SpStore.get("17", true) as Boolean
        if (firstTime) {
            SpStore.put("17", false)
            // Posting defers the popup until the anchor's queued message runs. showAsDropDown
            // needs the anchor attached to a window.
            view.post { showPayTypeTip(view) }
        }
    }

    private fun showPayTypeTip(anchor: View) {
        val outerView = LayoutInflater.from(activity).inflate(R.layout.usercenter_toast_tips, null)
        val tipText = outerView.findViewById<TextView>(R.id.dialog_rotate_text)
        tipText.setText("点击可切换支付方式")
        tipText.setTextColor(resources.getColor(R.color.toast_tips_text))
        tipText.setTextSize(16.0f)
        val popupWindow = PopupWindow(outerView, -2, -2)
        popupWindow.setFocusable(false)
        popupWindow.setOutsideTouchable(true)
        // The popup is shifted 15 px left and lifted by 60 dp converted to pixels, so it sits over
        // the anchor instead of under it.
        popupWindow.showAsDropDown(anchor, -15, -DensityUtil.dp2px(AppContext.getContext(), 60.0f))
        // The tip closes itself after 5000 ms. Touching outside closes it sooner.
        anchor.postDelayed(PopupDismissRunnable(popupWindow), 5000L)
    }

    /** 刷新会员信息 */
    fun refreshVipData() {
        // With no config, the list, pay UI and countdown are left as they are.
        val vipConfig = VipManager.loadVipConfig()
        if (vipConfig != null) {

            // 距上次从快捷方式进入不足一天时，先加入快捷方式的套餐
            val entryValid = System.currentTimeMillis() - SpStore.getLong("sp_key_shortcur_entry_time", 0L) < 86400000L
            val shortcutItems = mutableListOf<ShortcutItem>()
            if (entryValid) {
                vipConfig.getShortcutItems()?.let { shortcutItems.addAll(it) }
                vipConfig.getItems()?.let { shortcutItems.addAll(it) }
            } else {
                vipConfig.getItems()?.let { shortcutItems.addAll(it) }
            }
            // Runs the same one-day test again and appends the matching lists a second time. The
            // de-duplication below keeps only the first item per VIP type.
            val readdEnabled = System.currentTimeMillis() - SpStore.getLong("sp_key_shortcur_entry_time", 0L) < 86400000L
            if (readdEnabled) {
                vipConfig.getShortcutItems()?.let { shortcutItems.addAll(it) }
                vipConfig.getItems()?.let { shortcutItems.addAll(it) }
            } else {
                vipConfig.getItems()?.let { shortcutItems.addAll(it) }
            }
            // 按会员类型去重，保留先出现的一项
            val seenKeys = HashSet<Int>()
            val uniqueList = ArrayList<ShortcutItem>()
            for (item in shortcutItems) {
                if (seenKeys.add(item.getVipType())) {
                    uniqueList.add(item)
                }
            }
            // The adapter gets the new list before refreshPayUi reads its selected item.
            vipAdapter?.setData(uniqueList)

            refreshPayUi()

            // Removing before posting leaves at most one pending tick. A delay of 0 runs it on the
            // next pass of TaskRunner's queue.
            TaskRunner.removeCallbacks(dismissTask)
            TaskRunner.postDelayed(dismissTask, 0L)
        }
    }

    fun refreshPayUi() {
        // Without a selected plan, none of the pay views change.
        val currentOption = vipAdapter?.getSelectedItem() ?: return
        btnPay.setText("立即开通 ¥" + currentOption.getPriceText())
        val discountAmount = currentOption.getDiscount()
        tvPayDc.setText("已减¥" + discountAmount + "元")
        // The discount text and the discount block are both hidden when the discount is zero or
        // negative.
        tvPayDc.setVisibility(if (discountAmount > 0) View.VISIBLE else View.GONE)
        tvDcountLayout.setVisibility(if (discountAmount > 0) View.VISIBLE else View.GONE)
        tvDcountMoney.setText(discountAmount.toString())
        tvPayDes.setText(currentOption.getDescription())
        tvPayDes.setVisibility(if (TextUtils.isEmpty(currentOption.getDescription())) View.GONE else View.VISIBLE)
        // Trial plans use the limited-seats label; all other plans use the limited-time label.
        tvVipDes.setText(if (currentOption.isTrial()) {
            ConfigStore.getValue("try_step1")
            "名额有限,先到先得："
        } else "限时特惠:")
        tvPayDes.setText(currentOption.getDescription())
        tvPayDes.setVisibility(if (TextUtils.isEmpty(currentOption.getDescription())) View.GONE else View.VISIBLE)
        rbAli.setVisibility(if (currentOption.supportAli()) View.VISIBLE else View.GONE)
        rbWx.setVisibility(if (currentOption.supportWx()) View.VISIBLE else View.GONE)
        // If the selected plan hides the first channel, the second one is checked.
        // payWithCurrentChannel then sends ALI_APP.
        if (rbWx.getVisibility() == View.GONE) {
            rbAli.setChecked(true)
        }
        // The auto-renew agreement link is shown only for auto-renew plans.
        vipAutoPayAgreement.setVisibility(if (!currentOption.isAutoRenew()) View.GONE else View.VISIBLE)
    }

    /** 倒计时文案，格式为 分:秒 */
    fun formatCountdown(millis: Long): String {
        // Only minutes and seconds are formatted, and hours are dropped. For example, 125,000 ms
        // gives "02:05", and 3,725,000 ms (1 h 2 min 5 s) also gives "02:05".
        return millis.toDuration(DurationUnit.MILLISECONDS).toComponents { _, minutes, seconds, _ ->
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    private fun getPayToken(): String? {
        val user = AccountManager.getUser()
        // A null user gives a null token, and startPay then takes the login-first path.
        return if (user != null) user.getToken() else null
    }

    private fun getPageName(): String {
        return pageName
    }

    private fun getEventIdSource(): String {
        return eventId
    }

    private fun getCurPage(): String {
        return getPageName()
    }

    private fun initTopBanner() {
        val banners = listOf<Int>(
            ShortcutIcon.banner1,
            ShortcutIcon.banner2,
            ShortcutIcon.banner3
        )
        ivTopBanner.setAdapter(ImagePagerAdapter(activity, banners))
        ivTopIndicator.setViewPager(ivTopBanner)
    }

    /** 权益列表 */
    private fun buildEquityItems(): List<EquityItem> {
        return listOf(
            EquityItem(ResourceIds3.textTranslate, "文字翻译"),
            EquityItem(ResourceIds3.voiceTranslate, "语音翻译"),
            EquityItem(ResourceIds3.photoTranslate, "拍照翻译"),
            EquityItem(ResourceIds3.imageTranslate, "图片翻译"),
            EquityItem(ResourceIds3.removeAds, "移除广告")
        )
    }

    fun showBackDialog() {
        // Does nothing once the fragment is detached from its activity.
        val activity = activity ?: return
        // Prefers the adapter's retain plan and falls back to its default plan. Without either, or
        // in login state, the page closes through finishWithVipPopup and no dialog is shown.
        var info: ShortcutItem? = vipAdapter?.getRetainItem()

        if (info == null) {
            info = vipAdapter?.getDefaultItem()
        }

        if (info == null || VipManager.hasLoginState()) {
            finishWithVipPopup()
            return
        }

        // Each shown dialog uses up one of the shared counts. When none are left, back goes
        // straight to finishWithVipPopup.
        if (retainDialogCount > 0) {
            retainDialogCount--
            if (backDialog == null) {
                backDialog = PayChannelDialog(activity)
            }
            backDialog?.let { dialog ->
                dialog.selectChannel(rbWx.isChecked)
                dialog.bindInfo(info!!)
                dialog.setNegativeListener { _ ->
                    StatsTracker.onEvent("a2t_vip_page_back_dialog_close", null, null, null)
                    finishWithVipPopup()
                }
                dialog.setPositiveListener { _ ->
                    StatsTracker.onEvent("a2t_vip_page_back_dialog_pay", vipFunction, null, null)
                    val item = info!!
                    // Prices are treated as cents: 1990 becomes 19.9 for the pay call.
                    startPay(dialog.getPayType(), item.getVipType(), item.getPrice() / 100.0, vipFunction)
                }
                // A dismiss, including one after a pay click, also sends the user through
                // finishWithVipPopup.
                dialog.setOnDismissListener { _ ->
                    StatsTracker.onEvent("a2t_vip_page_back_dialog_dismiss", null, null, null)
                    finishWithVipPopup()
                }
                dialog.show()
                StatsTracker.onEvent("a2t_vip_page_back_dialog_show", null, null, null)
            }
        } else {
            finishWithVipPopup()
        }
    }


    private fun payWithCurrentChannel() {
        val currentOption = vipAdapter?.getSelectedItem() ?: return
        // Trial plans show the try_step2 config text as a long toast, but only when that text is
        // not empty.
        if (currentOption.isTrial()) {
            val message = ConfigStore.getValue("try_step2")
            if (!TextUtils.isEmpty(message)) {
                Toaster.showLong(AppContext.getApplicationContext(), message)
            }
        }

        // Any state other than the second option being checked maps to WX_APP.
        val channel = if (rbAli.isChecked) "ALI_APP" else "WX_APP"
        startPay(channel, currentOption.getVipType(), currentOption.getPrice() / 100.0, vipFunction)
    }

    /**
     * Every value is stored as a string, and a null channel or function is kept as null. The map
     * is mutable so later steps can add keys to it.
     */
    private fun buildPayParams(function: String?, channel: String?, vipType: Int, price: Double): MutableMap<String, String?>? {
        val result = mutableMapOf<String, String?>()
        result["pay_type"] = channel
        result["vip_type"] = vipType.toString()
        result["price_pay"] = price.toString()
        result["function"] = function
        return result
    }

    /** 刷新会员状态，未绑定时提示绑定，否则结束页面 */
    fun onLoginCheck() {
        // The status refresh is requested before the bind check, whichever branch runs.
        val vipService = getVipService()
        vipService?.refreshVipStatus()

        // An unbound account gets the bind tip and the page stays open. A bound account runs the
        // pending callback and closes the activity.
        if (!AccountManager.isBound()) {
            showPayBindTip()
        } else {
            VipManager.invokePendingCallback()
            activity?.finish()
        }
    }

    private fun showPayBindTip() {
        val context = AppContext.getApplicationContext()
        val message = AppContext.getString(R.string.vip_pay_bind)
        Toaster.show(context, message, Toast.LENGTH_LONG)
        // The flag is set after the login request. onResume can then close the page when the user
        // comes back.
        AccountManager.requestLogin()
        payBindPending = true
    }

    override fun onAccountChanged(user: User?) {
    }

    /**
     * Writes status and curpage into the caller's map before sending it, so the same map object
     * carries them afterwards.
     */
    private fun reportPayStat(eventId: String?, curPage: String?, status: String?, props: MutableMap<String, String?>?) {
        if (props != null) {
            props["status"] = status
        }
        if (props != null) {
            props["curpage"] = curPage
        }
        StatsTracker.onEventMap(eventId, props)
    }

    private fun reportPayCallbackStat(success: Boolean, function: String?, channel: String, vipType: Int, price: Double) {
        // Failed payments report nothing from this method.
        if (!success) {
            return
        }
        val props = HashMap<String, String?>()
        props["pr_sub_pay_t"] = channel.toString()
        props["pr_sub_pay_it"] = vipType.toString()
        props["price"] = price.toString()
        if (function != null) {
            // The function is split on "#". For example, "home#scan" gives fun_from "home" and
            // scan_from "scan", while "home" alone sets only fun_from. The full string still goes
            // to "parms".
            val parts = function.split("#")
            props["pr_sub_fun_from"] = parts[0]
            if (parts.size > 1) {
                props["pr_sub_scan_from"] = parts[1]
            }
        }
        props["parms"] = function
        Analytics.getInstance().report(3, props)
        Analytics.getInstance().logEvent("pay")
    }

    suspend fun handlePayResultSuspend(success: Boolean, order: PayOrder?, function: String?, vipType: Int, price: Double) {
        // The loading dialog is touched only on the main dispatcher. The order-state fetch runs on
        // whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) { loadingDialog?.dismiss() }
        if (success) {
            val token = getPayToken()
            // The order state is fetched only when there is an order, a logged-in token and a pay
            // service. The VIP type is passed as the order id.
            if (order != null && token != null) {
                val payService = getPayService()
                if (payService != null) {
                    val orderId = vipType.toString()
                    val attributes = LinkedHashMap<String, String>()
                    payService.fetchOrderState(
                        token,
                        orderId,
                        price,
                        order,
                        function,
                        attributes
                    )
                }
            }
            // After a success, the bind check or page close runs on main. refreshVipData then runs
            // on every outcome.
            withContext(Dispatchers.Main) { onLoginCheck() }
        }
        withContext(Dispatchers.Main) { refreshVipData() }
    }

    suspend fun payCallbackSuspend(success: Boolean, status: String?, order: PayOrder?, function: String?, channel: String, vipType: Int, price: Double) {
        if (DebugLog.isEnabled()) {
            "VipPayFragment payCallback, " + activity + " " + success
        }
        val payService = getPayService()
        // The service's pay state is reset before any reporting or result handling.
        payService?.resetPayState()
        reportPayCallbackStat(success, function, channel, vipType, price)
        reportPayReturn(getEventIdSource(), getCurPage(), function, channel, vipType, price, order, status)
        handlePayResultSuspend(success, order, function, vipType, price)
        // The flag is cleared only after handlePayResultSuspend returns. Until then, another pay
        // tap still gets the repeat-payment toast.
        payInProgress = false
    }

    private fun reportPayReturn(eventId: String?, curPage: String?, function: String?, channel: String?, vipType: Int, price: Double, order: PayOrder?, status: String?, clearCache: Boolean = true) {
        val props = buildPayParams(function, channel, vipType, price)
        if (props != null) {
            // Order ids are read with safe calls, so a null order or order info stores null
            // values.
            props["prepay_id"] = order?.getOrderInfo()?.getPrepayId()
        }
        if (props != null) {
            props["sn"] = order?.getOrderInfo()?.getSn()
        }
        if (props != null) {
            props["action"] = "return"
        }
        if (props != null) {
            props["type"] = "pay_return"
        }
        reportPayStat(eventId, curPage, status, props)
        // By default this clears the order data that startPay saved, so the same order is not
        // reported twice.
        if (clearCache) {
            SpStore.put("SP_PAY_STAT_PRE_ORDER_DATA", "")
            SpStore.put("SP_STAT_ORDER_DATA", "")
        }
    }

    /** 发起支付 */
    fun startPay(channel: String, vipType: Int, price: Double, function: String?) {
        // The refreshing flag is set and start events are reported before the token check, so they
        // fire even when login is needed first.
        VipManager.refreshing = true
        val props = HashMap<String, String?>()
        props["parms"] = function
        Analytics.getInstance().report(6, props)
        StatsTracker.onEvent("a2t_vip_page_start_pay", null, null, null)
        val token = getPayToken()
        // Without a token the order is deferred. A PendingPayListener is kept in payCallbacks and
        // registered with AccountManager, and login is requested.
        if (token == null) {
            val callback = PendingPayListener(function, this, channel, vipType, price)
            payCallbacks.add(callback)
            AccountManager.addListener(callback)
            AccountManager.requestLogin()
            StatsTracker.onEvent("a2t_vip_page_start_pay_token_null", null, null, null)
        } else {
            val activity = activity
            if (activity == null) {

            } else if (payInProgress) {
                // A pay is already running, so no second order is placed.
                Toaster.show(AppContext.getApplicationContext(), AppContext.getString(R.string.vip_repeat_payment_tip), Toast.LENGTH_LONG)
            } else {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(activity)
                }
                loadingDialog?.show()
                val data = JSONObject()
                data.put("pay_type", channel)
                data.put("vip_type", vipType)
                data.put("price", price)
                data.put("function", function)
                data.put("event_id", getEventIdSource())
                data.put("curpage", getCurPage())
                // Saves the order context as JSON in SpStore. reportPayReturn clears it once a
                // result arrives.
                SpStore.put("SP_STAT_ORDER_DATA", data.toString())
                if (DebugLog.isEnabled()) {
                    "VipPayFragment pay, " + activity + " " + data
                }
                val orderSn = buildPayParams(function, channel, vipType, price)
                // The same parameter shape as the return report, marked as a click on do_pay.
                orderSn?.put("action", "click")
                orderSn?.put("type", "do_pay")
                reportPayStat(getEventIdSource(), getCurPage(), "", orderSn)
                StatsTracker.onEvent("a2t_vip_page_pay_placeOrder", null, null, null)
                val payService = getPayService()
                if (payService != null) {
                    val returnUrl = ApiHost.getPayReturnUrl()
                    payService.startPayment(activity, vipType, channel, null, token, returnUrl, price, false, PayResultCallback(function, this, channel, vipType, price))
                }
                // The flag is set after the startPayment call, and also when the pay service is
                // null.
                payInProgress = true
            }
        }
    }

    /** 按需延迟弹出会员活动弹框，然后结束页面 */
    private fun finishWithVipPopup() {
        // Does nothing when the fragment has no activity.
        val activity = activity ?: return
        val vipConfig = VipManager.loadVipConfig()
        if (vipConfig != null) {
            val vipService = getVipService()
            if (vipService != null) {
                if (!vipService.isVipActive()) {
                    // The activity dialog is scheduled only when a config exists, the VIP service
                    // reports inactive and an exit count is left.
                    if (exitDialogCount > 0) {
                        exitDialogCount--
                        TaskRunner.postDelayed({
                            VipActivieDialog.show(activity, vipConfig)
                        }, 300L)
                    }
                }
            }
        }
        activity.finish()
    }

    override fun onClick(view: View?) {
        // Taps that ClickGuard reports as too fast are ignored.
        if (ClickGuard.isFastClick()) {
            return
        }
        val id = view?.id
        if (id == R.id.vip_charge_title_back) {
            StatsTracker.onEvent("a2t_vip_page_click_back", null, null, null)
            showBackDialog()
        } else if (id == R.id.iv_vip_more) {
            StatsTracker.onEvent("a2t_vip_page_vip_more", null, null, null)
            showVersionMenu()
        } else if (id == R.id.rb_wx) {
            StatsTracker.onEvent("a2t_vip_page_click_pay_wechat", null, null, null)
            // Switching channel rebuilds the plan list and the pay UI, which may change which
            // channels are visible.
            refreshVipData()
        } else if (id == R.id.rb_ali) {
            StatsTracker.onEvent("a2t_vip_page_click_pay_ali", null, null, null)
            refreshVipData()
        } else if (id == R.id.vip_auto_pay_agreement) {
            StatsTracker.onEvent("vip_auto_pay_agreement", null, null, null)
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(WebActivity.getUrlKey(), ApiHost.getAutoPayAgreementUrl())
            startActivity(intent)

        } else if (id == R.id.tv_vip_agreement) {
            StatsTracker.onEvent("tv_vip_agreement", null, null, null)
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(WebActivity.getUrlKey(), ApiHost.getVipAgreementUrl())
            startActivity(intent)
        } else if (id == R.id.vip_charge_bottom_pay) {
            StatsTracker.onEvent("a2t_vip_page_bottom_button_pay", vipFunction, null, null)
            val currentOption = vipAdapter?.getSelectedItem()
            // Holds whether the selected plan is auto-renew; it is separate from the field of the
            // same name.
            val agreementChecked = currentOption != null && currentOption.isAutoRenew()

            val vipConfig = VipManager.loadVipConfig()
            // An auto-renew plan opens the agreement dialog when the VIP status is active, or when
            // a config exists that is not signed. Every other case pays at once with the current
            // channel.
            if (agreementChecked && (VipStatus.isActive() || (vipConfig != null && !vipConfig.hasSigned()))) {
                val dialog = AgreementDialog(activity, "")
                dialog.agreeButton.setOnClickListener { _ ->
                    if (!dialog.checkAgreement()) {
                        payWithCurrentChannel()
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else {
                payWithCurrentChannel()
            }
        }
    }
}
