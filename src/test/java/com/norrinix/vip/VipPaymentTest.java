/*
 * Robolectric tests that drive the VIP purchase page against a local backend started for each
 * test. A test opens VipAty, waits for the served price list, picks a pay channel and a package,
 * and presses pay. It then checks the shared PayManager order and callback, the latest toast, and
 * VipManager's login state, which is what marks a user as VIP. Because these singletons outlive a
 * single test in one sandbox, setUp clears them before every test. Most waits go through idle,
 * which steps the main looper while sleeping real time so that backend replies arriving on other
 * threads can land.
 */
package com.norrinix.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.norrinix.AppTestSupport.baseUrl;
import static com.norrinix.AppTestSupport.consent;
import static com.norrinix.AppTestSupport.startBackend;
import static com.norrinix.AppTestSupport.stopBackend;
import static com.norrinix.AppTestSupport.testPath;
import static com.norrinix.AppTestSupport.text;
import static com.norrinix.AppTestSupport.toast;
import static com.norrinix.AppTestSupport.waitFor;
import static com.norrinix.AppTestSupport.weChatReply;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinix.audio.transformer.translate.SoundTransActivity;
import com.norrinix.trans.wxapi.WXPayEntryActivity;
import com.norrinix.vip.dialog.VipActivieDialog;
import com.norrinix.vip.ui.VipAty;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import backend.Backend;
import unnamed.AgreementDialog;
import unnamed.ClickGuard;
import unnamed.PayManager;
import unnamed.R;
import unnamed.VipManager;

/** VIP page, purchase attempts, order state and trials against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VipPaymentTest {
    /**
     * One server per test: setUp starts it and tearDown stops it, and
     * noPriceListLeavesNothingToBuy stops it early so the price request fails.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The backend is started before any page opens so that the page's first price request
        // reaches it.
        backend = startBackend();
        consent();
        // Process-wide state survives between tests of one sandbox.
        VipManager.vipConfig = null;
        VipManager.INSTANCE.getLoginState().setValue(false);
        PayManager.INSTANCE.clearCallback();
        // Several tests wait for order != null, so an order left over from an earlier test would
        // satisfy those waits at once.
        PayManager.order = null;
        // ClickGuard keeps the last click time, while each test restarts the clock.
        Field lastClick = ClickGuard.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so setLong gets a null receiver.
        lastClick.setLong(null, 0L);
        // After the stored time is zeroed, moving the clock on a minute leaves at least that long
        // since the last recorded click.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    @After
    public void tearDown() throws Exception {
        stopBackend(backend);
    }

    @Test
    public void pageListsServedPackages() throws Exception {
        Activity page = openPage();
        RecyclerView list = page.findViewById(R.id.rv_vip_type);
        // waitFor polls until the served list has filled the adapter with both packages.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("立即开通 ¥19.9", text(page, R.id.vip_charge_bottom_price));
        // The served price list also publishes the launcher shortcut that MainActivity handles.
        Intent shortcut = page.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getIntent();
        assertEquals("shortcut_go_vip", shortcut.getAction());

        // Through the shortcut, the page lists the shortcut's package first.
        Robolectric.buildActivity(SoundTransActivity.class, shortcut).setup().pause().stop().destroy();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity fromShortcut = Robolectric.buildActivity(VipAty.class, opened).setup().get();
        // When the page is opened from the shortcut it lists three packages, with the
        // shortcut-only package at row 0.
        assertEquals("快捷专享年卡", ((TextView) packages(fromShortcut, 3).getChildAt(0).findViewById(R.id.tv_vip_name)).getText().toString());
    }

    @Test
    public void leavingOffersTheCoupon() throws Exception {
        Activity page = openPage();
        // Gives the price list time to arrive, so that back has a default package to offer.
        idle(500);
        // Back offers the default package once more, then the coupon as the page closes.
        page.onBackPressed();
        Dialog retain = ShadowDialog.getLatestDialog();
        assertEquals("19.9", ((TextView) retain.findViewById(R.id.tv_price)).getText().toString());
        // Declining the retain dialog lets the page close, and the page then starts the coupon
        // screen that is read from its started activities.
        retain.findViewById(R.id.btn_negative).performClick();
        idle(500);
        Intent coupon = shadowOf(page).getNextStartedActivity();
        Activity dialog = Robolectric.buildActivity(VipActivieDialog.class, coupon).setup().get();
        assertEquals("10", text(dialog, R.id.vip_active_price));
        assertEquals("限购买年度会员使用", text(dialog, R.id.vip_active_limit));
        assertEquals("券后仅88元 ¥98", text(dialog, R.id.vip_active_origin_price));
        // The seconds field is captured first; after 3 s of clock time and 1.1 s of looper time,
        // it must be two digits and differ from its new value.
        String seconds = text(dialog, R.id.vip_active_second);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        idle(1100);
        assertTrue(seconds.matches("\\d\\d") && !seconds.equals(text(dialog, R.id.vip_active_second)));
        assertEquals("29", text(dialog, R.id.vip_active_minute));

        // The coupon's go button leads back to the purchase page.
        dialog.findViewById(R.id.vip_active_go).performClick();
        assertEquals(VipAty.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noPriceListLeavesNothingToBuy() throws Exception {
        backend.stop();
        Activity page = openPage();
        idle(1000);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv_vip_type)).getAdapter().getItemCount());
        // With an empty list, the pay button creates neither a callback nor an order.
        click(page, R.id.vip_charge_bottom_pay);
        assertNull(PayManager.callback);
        assertNull(PayManager.order);
    }

    @Test
    public void autoRenewPackageNeedsTheAgreement() throws Exception {
        Activity page = openPage();
        // Paying through Alipay with the default package, which renews itself, opens the agreement
        // dialog instead of paying.
        click(page, R.id.rb_ali);
        click(page, R.id.vip_charge_bottom_pay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        assertEquals("勾选同意《会员续费协议》和《用户协议》", ((TextView) dialog.findViewById(R.id.agreement_check_text)).getText().toString());
        // Agreeing without ticking the box only shows a toast: the dialog stays open and no
        // payment starts.
        dialog.findViewById(R.id.agreement_agree).performClick();
        assertEquals("请先勾选同意\"会员续费协议\"和\"用户协议\"", toast());
        assertTrue(dialog.isShowing());
        assertNull(PayManager.callback);

        ((CheckBox) dialog.findViewById(R.id.agreement_check)).setChecked(true);
        dialog.findViewById(R.id.agreement_agree).performClick();
        assertFalse(dialog.isShowing());
        // An order exists but the callback is cleared again, so the attempt has ended without the
        // user becoming VIP.
        waitFor(() -> PayManager.order != null && PayManager.callback == null);
        assertFalse(VipManager.INSTANCE.hasLoginState());
    }

    @Test
    public void alipayAttemptEndsUnpaid() throws Exception {
        Activity page = openPage();
        click(page, R.id.rb_ali);
        chooseYearly(page);
        click(page, R.id.vip_charge_bottom_pay);
        waitFor(() -> PayManager.order != null && PayManager.callback == null);
        assertEquals("支付失败：4000", toast());
        assertFalse(VipManager.INSTANCE.hasLoginState());
    }

    @Test
    public void wechatAttemptWithoutWechatEndsUnpaid() throws Exception {
        Activity page = openPage();
        click(page, R.id.rb_wx);
        chooseYearly(page);
        click(page, R.id.vip_charge_bottom_pay);
        // With no WeChat package installed, the attempt ends with the not-installed toast, and the
        // callback is then cleared.
        waitFor(() -> page.getString(R.string.wechat_not_installed).equals(toast()));
        waitFor(() -> PayManager.callback == null);
        assertFalse(VipManager.INSTANCE.hasLoginState());
    }

    @Test
    public void wechatCancelThenUnpaidSuccess() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Application app = RuntimeEnvironment.getApplication();
        // Installing a package named com.tencent.mm in the shadow package manager makes WeChat
        // look present to the app.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Activity page = openPage();
        chooseYearly(page);
        click(page, R.id.vip_charge_bottom_pay);
        waitFor(() -> PayManager.order != null);
        // An errCode of -2 ends the attempt with the cancel toast and clears the callback.
        wechatReplies(-2);
        waitFor(() -> "支付已取消".equals(toast()) && PayManager.callback == null);

        chooseYearly(page);
        click(page, R.id.vip_charge_bottom_pay);
        // Replying only once the callback is set makes sure the reply has a pending attempt to
        // land on.
        waitFor(() -> PayManager.callback != null);
        wechatReplies(0);
        // The client's success only re-queries: the backend still holds the order unpaid.
        waitFor(() -> page.getString(R.string.vip_pay_bind).equals(toast()));
        idle(500);
        assertFalse(VipManager.INSTANCE.hasLoginState());
    }

    @Test
    public void paidOrderGivesVipAfterRefresh() throws Exception {
        Activity page = openPage();
        click(page, R.id.rb_wx);
        chooseYearly(page);
        click(page, R.id.vip_charge_bottom_pay);
        waitFor(() -> PayManager.order != null);
        // onLogout is used here to refresh the login state; while the order is unpaid, that state
        // stays false.
        VipManager.INSTANCE.onLogout();
        idle(500);
        assertFalse(VipManager.INSTANCE.hasLoginState());

        String partnerId = PayManager.order.getPayParams().getPartnerId();
        // The backend's test endpoint marks the order paid, looked up by the partner id from the
        // order's pay parameters.
        testPath(baseUrl(backend), "/test/payOrder?partnerid=" + partnerId);
        // The next refresh finds the paid order, and waitFor then sees the login state turn true.
        VipManager.INSTANCE.onLogout();
        waitFor(() -> VipManager.INSTANCE.hasLoginState());
    }

    @Test
    public void trialsRunOutThenPageOpens() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda count runs, since a local int can't be changed from
        // inside it.
        int[] runs = {0};
        // Of four calls, the first three run the function; the fourth shows the trial toast and
        // opens the VIP page, passing the function name as an extra.
        for (int i = 0; i < 4; i++) {
            VipManager.INSTANCE.tryUseOtherFunction(host, "trans_text", () -> {
                runs[0]++;
                return kotlin.Unit.INSTANCE;
            });
        }
        assertEquals(3, runs[0]);
        idle(100);
        assertEquals("非会员至少可试用3次，满意后再付费", toast());
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(VipAty.class.getName(), opened.getComponent().getClassName());
        assertEquals("trans_text", opened.getStringExtra("VIP_FUNCTION"));
    }

    private Activity openPage() throws Exception {
        // The page is opened the way the app entry would open it, with "app_entry" as its
        // VIP_FUNCTION.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipAty.class).putExtra("VIP_FUNCTION", "app_entry");
        Activity page = Robolectric.buildActivity(VipAty.class, intent).setup().get();
        idle(200);
        return page;
    }

    /** Picks 年度会员, the package that does not renew itself, so paying needs no agreement (a pay channel's click and a pay result list the packages anew). */
    private static void chooseYearly(Activity page) throws Exception {
        // Row 1 of the two served packages is the yearly one.
        packages(page, 2).getChildAt(1).performClick();
    }

    /** The page's package list once it holds count packages, laid out so that its rows exist. */
    private static RecyclerView packages(Activity page, int count) throws Exception {
        RecyclerView list = page.findViewById(R.id.rv_vip_type);
        // Waits for the expected count first; measuring and laying out at 480x800 then creates the
        // child rows, since without a layout getChildAt would find nothing.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** Plays WeChat: delivers its pay reply (type 5) to WXPayEntryActivity as the WeChat app would. */
    private static void wechatReplies(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // weChatReply builds the intent that WeChat would send, and the entry activity is expected
        // to finish itself once it has handled the reply.
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, weChatReply(resp, 5)).setup().get();
        assertTrue(entry.isFinishing());
    }

    private static void click(Activity a, int id) throws Exception {
        // Each click waits one second first, so pending replies can arrive and successive clicks
        // stay a second apart.
        idle(1000);
        a.findViewById(id).performClick();
    }

    private static void idle(long millis) throws Exception {
        // Takes millis/50 steps of 50 ms of looper time, each with 20 ms of real sleep; for
        // example, idle(500) is 10 steps, about 200 ms of real time.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

}
