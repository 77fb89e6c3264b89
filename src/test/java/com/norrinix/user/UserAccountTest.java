/*
 * Covers login, mobile binding, profile edits, logout, account cancellation and settings against
 * the backend replacement, with consent given before each test so a guest user exists.
 * sendCodeAndType requests an SMS code and reads it back from the backend through smsCode.
 * loginWithCode adds the agreement tick and presses login, and user() reads the current user from
 * AccountManager. post sends raw form requests, so a test can act as another device or check an
 * old token, and field reaches into the backend's private state to expire a code.
 */
package com.norrinix.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.norrinix.AppTestSupport.baseUrl;
import static com.norrinix.AppTestSupport.consent;
import static com.norrinix.AppTestSupport.settle;
import static com.norrinix.AppTestSupport.smsCode;
import static com.norrinix.AppTestSupport.startBackend;
import static com.norrinix.AppTestSupport.stopBackend;
import static com.norrinix.AppTestSupport.text;
import static com.norrinix.AppTestSupport.toast;
import static com.norrinix.AppTestSupport.waitFor;
import static com.norrinix.AppTestSupport.weChatReply;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norrinix.audio.transformer.translate.SoundTransActivity;
import com.norrinix.trans.wxapi.WXEntryActivity;
import com.norrinix.user.sign.activity.UserLoginActivity;
import com.norrinix.vip.ui.SettingActivity;
import com.norrinix.vip.ui.UserAccountCancelActivity;
import com.norrinix.vip.ui.UserDetailActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import unnamed.AccountManager;
import unnamed.MessageDialog;
import unnamed.R;
import unnamed.User;

/** Login, account and user screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserAccountTest {
    /**
     * Number in valid format used for every login; the backend keys its SMS records by it.
     */
    private static final String PHONE = "13800138000";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        consent();
    }

    @After
    public void tearDown() throws Exception {
        stopBackend(backend);
    }

    @Test
    public void phoneLogin() throws Exception {
        // The guest token is read before login so the test can show that login issued a different
        // one.
        String guestToken = user().getToken();
        Activity login = loginWithCode(Robolectric.buildActivity(UserLoginActivity.class).setup());
        waitFor(() -> PHONE.equals(user().getMobile()));
        assertTrue(login.isFinishing());
        assertEquals(Integer.valueOf(1), user().getUserType());
        assertNotEquals(guestToken, user().getToken());
    }

    @Test
    public void wrongExpiredCodeAndBadNumber() throws Exception {
        Activity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // A three-digit number fails the format check, so the send button only shows a toast.
        type(login, R.id.usercenter_phone_input, "138");
        login.findViewById(R.id.usercenter_send_sms_code).performClick();
        waitFor(() -> "手机号格式有误".equals(toast()));
        type(login, R.id.usercenter_phone_input, PHONE);
        login.findViewById(R.id.usercenter_send_sms_code).performClick();
        waitFor(() -> "短信验证码已发送".equals(toast()));
        String code = smsCode(baseUrl(backend), PHONE);
        ((CheckBox) login.findViewById(R.id.agreementCheckBox)).setChecked(true);
        // Types a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(login, R.id.usercenter_sms_code, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        // The backend's sms map holds one record per phone; setting its expires field to 0 makes
        // the correct code count as expired on the next attempt.
        Object sms = ((Map<?, ?>) field(backend, "sms")).get(PHONE);
        Field expires = sms.getClass().getDeclaredField("expires");
        expires.setAccessible(true);
        expires.setLong(sms, 0L);
        type(login, R.id.usercenter_sms_code, code);
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> "验证码已过期".equals(toast()));
        // Neither failure logs in: the user has no mobile and the login screen stays open.
        assertNull(user().getMobile());
        assertFalse(login.isFinishing());
    }

    @Test
    public void nicknameAndGender() throws Exception {
        loginWithCode(Robolectric.buildActivity(UserLoginActivity.class).setup());
        waitFor(() -> PHONE.equals(user().getMobile()));
        Activity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        detail.findViewById(R.id.layout_user_nickname).performClick();
        Dialog nick = ShadowDialog.getLatestDialog();
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("小明");
        nick.findViewById(R.id.btn_nickname_confirm).performClick();
        waitFor(() -> "小明".equals(text(detail, R.id.tv_nickname)));
        detail.findViewById(R.id.layout_sex).performClick();
        // Confirming the gender picker unchanged shows 男 in the detail row.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        waitFor(() -> "男".equals(text(detail, R.id.tv_sex)));
        assertEquals("小明", user().getDisplayName());
    }

    @Test
    public void serverUserWithNullInfoAndShortMobile() {
        User u = new User();
        // A null wechat_info and an empty mobile both parse, and the display name becomes the
        // phone-user label rather than the nickname.
        u.fromJson("{\"id\":7,\"nickname\":\"游客7\",\"wechat_info\":null,\"mobile_info\":{\"mobile\":\"\"}}");
        assertNull(u.getWeChatInfo());
        assertEquals("手机用户", u.getDisplayName());
    }

    @Test
    public void weChatReplyBindsTheGuest() throws Exception {
        int guestId = user().getUserId();
        // A successful SendAuth response with code wxcode1 reaches WXEntryActivity through the
        // intent that weChatReply builds.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wxcode1";
        resp.errCode = 0;
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatReply(resp, 1)).setup().get();
        assertTrue(entry.isFinishing());
        waitFor(() -> user().getWeChatInfo() != null);
        // Binding keeps the guest's user id and builds the display name from the code.
        assertEquals(guestId, (int) user().getUserId());
        assertEquals("微信用户wxcode1", user().getDisplayName());
    }

    @Test
    public void weChatNotInstalled() throws Exception {
        Activity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agreementCheckBox)).setChecked(true);
        // The first item in the bottom row starts WeChat login; with WeChat not installed, a toast
        // shows that string resource.
        android.view.ViewGroup items = login.findViewById(R.id.bottom_ll);
        items.getChildAt(0).performClick();
        waitFor(() -> login.getString(0x7f110147).equals(toast()));
    }

    @Test
    public void logout() throws Exception {
        loginWithCode(Robolectric.buildActivity(UserLoginActivity.class).setup());
        waitFor(() -> PHONE.equals(user().getMobile()));
        int id = user().getUserId();
        Activity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        detail.findViewById(R.id.btn_logout).performClick();
        // Presses 确定 in the confirmation dialog.
        positiveButton();
        // Logging out replaces the user with a fresh guest, so the id changes and no mobile is
        // attached.
        waitFor(() -> detail.isFinishing() && user() != null && user().getUserId() != id);
        assertNull(user().getMobile());
    }

    @Test
    public void accountCancellation() throws Exception {
        loginWithCode(Robolectric.buildActivity(UserLoginActivity.class).setup());
        waitFor(() -> PHONE.equals(user().getMobile()));
        String token = user().getToken();
        Activity cancel = Robolectric.buildActivity(UserAccountCancelActivity.class).setup().get();
        cancel.findViewById(R.id.btn_account_cancel).performClick();
        positiveButton();
        waitFor(() -> cancel.isFinishing() && user() != null && !token.equals(user().getToken()));
        // After cancellation the backend rejects the old token, replying with code 100.
        assertEquals(100, post("user/info", "token=" + token).getInt("code"));
    }

    @Test
    public void invalidTokenFallsBackToGuest() throws Exception {
        int id = user().getUserId();
        // A token the backend doesn't know makes load() replace the user with a new guest that has
        // another id.
        user().setToken("bogus");
        AccountManager.INSTANCE.load();
        waitFor(() -> user() != null && user().getUserId() != id);
        assertNotEquals("bogus", user().getToken());
    }

    @Test
    public void bindMobile() throws Exception {
        int guestId = user().getUserId();
        // The BIND extra makes the screen attach the phone to the current guest, keeping its id,
        // instead of logging in.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class).putExtra("BIND", 1);
        Activity activity = Robolectric.buildActivity(UserLoginActivity.class, bind).setup().get();
        sendCodeAndType(activity);
        activity.findViewById(R.id.login_button).performClick();
        waitFor(() -> PHONE.equals(user().getMobile()));
        assertEquals(guestId, (int) user().getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginFromAnotherDeviceShowsOnStart() throws Exception {
        loginWithCode(Robolectric.buildActivity(UserLoginActivity.class).setup());
        waitFor(() -> PHONE.equals(user().getMobile()));
        ActivityController<SoundTransActivity> main = Robolectric.buildActivity(SoundTransActivity.class).setup();
        // Right after this device's own login, no message dialog appears.
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        main.pause().stop().destroy();

        // Another phone of the same model signs the same number in: told apart by its device id.
        post("user/mobile/sendmsg", "mobile=" + PHONE);
        post("user/mobile/login", "mobile=" + PHONE + "&code=" + smsCode(baseUrl(backend), PHONE)
                + "&device_id=other-phone&br=" + Build.BRAND + "&model=" + Build.MODEL);
        main = Robolectric.buildActivity(SoundTransActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.infra_message_text)).getText().toString();
        main.pause().stop().destroy();
        // The message gives the login time in yyyy-MM-dd HH:mm:ss shape, then brand and model; the
        // regex checks only the shape of the time.
        assertTrue(message, message.matches("您的账号于\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d在" + Build.BRAND + Build.MODEL + "设备上登录"));
    }

    @Test
    public void settingsAutoLine() throws Exception {
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        View autoLine = c.get().findViewById(R.id.iv_auto_line);
        // The auto-line option starts selected; one tap clears it, and a newly built settings
        // screen reads the cleared state back, so the choice is stored.
        assertTrue(autoLine.isSelected());
        c.get().findViewById(R.id.layout_auto_line).performClick();
        assertFalse(autoLine.isSelected());
        c.pause().stop().destroy();
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.iv_auto_line).isSelected());
    }

    @Test
    public void minePageOpensLoginForAGuest() throws Exception {
        Activity mine = Robolectric.buildActivity(com.norrinix.vip.ui.MineActivity.class).setup().get();
        // A guest sees the login prompt as the name; the header tap is read from the application's
        // queue of started activities.
        assertEquals("点击登录", text(mine, R.id.me_name));
        mine.findViewById(R.id.me_header).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Sends the code, ticks the agreement and presses login without waiting; callers wait for the
     * mobile to appear.
     */
    private Activity loginWithCode(ActivityController<UserLoginActivity> c) throws Exception {
        Activity login = c.get();
        sendCodeAndType(login);
        ((CheckBox) login.findViewById(R.id.agreementCheckBox)).setChecked(true);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /**
     * Waits for the sent-code toast before reading the code, so the backend has stored it by then.
     */
    private void sendCodeAndType(Activity activity) throws Exception {
        type(activity, R.id.usercenter_phone_input, PHONE);
        activity.findViewById(R.id.usercenter_send_sms_code).performClick();
        waitFor(() -> "短信验证码已发送".equals(toast()));
        type(activity, R.id.usercenter_sms_code, smsCode(baseUrl(backend), PHONE));
    }

    /**
     * POSTs a form body to the backend and parses the reply as JSON; getInputStream throws on an
     * HTTP error status, which fails the test.
     */
    private JSONObject post(String path, String form) throws Exception {
        java.net.HttpURLConnection con = (java.net.HttpURLConnection) new URL(baseUrl(backend) + "/" + path).openConnection();
        con.setDoOutput(true);
        con.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = con.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Finds the confirm button by its text 确定 in the dialog's view tree and clicks it; fails if
     * there is no dialog or button.
     */
    private static void positiveButton() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View ok = find(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(ok);
        ok.performClick();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static User user() {
        return AccountManager.INSTANCE.getCurrentUser();
    }

    /**
     * Reads a private field declared directly on o's class; inherited fields are not found.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
