/*
 * Drives app start-up and the main screen under Robolectric against a backend replacement, which
 * setUp starts for each test and tearDown stops. The splash tests build SplashActivity and answer
 * its PrivacyDialog. They then use assertStarted to check that the splash hands over to
 * SoundTransActivity and finishes. The other tests open the main screen, mostly after consent(),
 * and watch its speech-token fetch, its notice on resume, its back-press exit and its VIP
 * shortcut. setUp clears the static token state in NuiServiceImpl first, because that state
 * outlives a single test.
 */
package com.norrinix.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.norrinix.AppTestSupport.baseUrl;
import static com.norrinix.AppTestSupport.consent;
import static com.norrinix.AppTestSupport.settle;
import static com.norrinix.AppTestSupport.startBackend;
import static com.norrinix.AppTestSupport.stopBackend;
import static com.norrinix.AppTestSupport.testPath;
import static com.norrinix.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norrinix.audio.activity.SplashActivity;
import com.norrinix.audio.common.interfaces.INuiService;
import com.norrinix.audio.transformer.translate.SoundTransActivity;
import com.norrinix.autils.NuiServiceImpl;
import com.norrinix.vip.ui.VipAty;

import java.net.URLEncoder;
import java.time.Duration;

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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.NoticeDialog;
import unnamed.NoticeManager;
import unnamed.PrivacyDialog;
import unnamed.R;
import unnamed.RouteManager;
import unnamed.SpStore;

/** Start-up: consent on the first launch, straight to the main screen on later ones; the main screen's own jobs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {
    /**
     * Preference key for the first-launch flag: reads default to true, and agreeing to the privacy
     * dialog stores false.
     */
    private static final String CONSENT_KEY = "s_p_k_is_first_check_privacy_dialog_show";
    /** Where NuiServiceImpl caches a token reply it could decode. */
    private static final String TOKEN_CACHE_KEY = "sp_key_user_name_info";
    /** The token in the shipped asset nui_config.json, the service's fallback. */
    private static final String OFFLINE_TOKEN = "nui-offline-token";
    /**
     * Backend replacement that the app's requests go to; it is created in setUp and stopped in
     * tearDown, or sooner by tests that need requests to fail.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        // The speech token is static in NuiServiceImpl: an earlier test's token must not count here.
        NuiServiceImpl.accessToken = null;
        NuiServiceImpl.expiresAt = 0;
        // The token, its expiry and the cached app keys are all cleared, so no value fetched by an
        // earlier test is visible to this one.
        NuiServiceImpl.appKeys.clear();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including those that already called backend.stop() themselves.
        stopBackend(backend);
    }

    @Test
    public void consentOnceThenStraightToMainScreen() {
        // setup() runs create, start and resume, so on a first launch the privacy dialog is
        // already showing when it returns.
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());

        dialog.findViewById(R.id.infra_privacy_agree).performClick();
        // Agreeing stores the flag as false at once, before any delayed hand-over runs.
        assertFalse((Boolean) SpStore.get(CONSENT_KEY, true));
        // The hand-over to the main screen is posted on the paused main looper, so the clock must
        // be advanced 1100 ms before the started intent exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertStarted(first, SoundTransActivity.class);

        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class).setup();
        // The second launch builds no new dialog: the latest dialog is still the one from the
        // first launch.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // With consent already given, 300 ms of looper time is enough for the hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertStarted(second, SoundTransActivity.class);
        // The finished splash going away leaves the main screen as the current activity.
        SoundTransActivity main = Robolectric.buildActivity(SoundTransActivity.class).setup().get();
        // The splash is destroyed after the main screen exists, to show that removing it doesn't
        // clear the current-activity record.
        second.pause().stop().destroy();
        assertSame(main, MainApplication.getCurrentActivity((MainApplication) RuntimeEnvironment.getApplication()));
    }

    @Test
    public void declineClosesSplashWithoutConsent() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.infra_privacy_disagree).performClick();
        assertTrue(splash.get().isFinishing());
        // Declining finishes the splash but leaves the flag at its default of true.
        assertTrue((Boolean) SpStore.get(CONSENT_KEY, true));
    }

    @Test
    public void mainScreenPrefetchesSpeechToken() throws Exception {
        consent();
        Robolectric.buildActivity(SoundTransActivity.class).setup();
        // The token fetch runs off the main thread, so this polls until a reply has been cached
        // under the token key, which starts out empty.
        waitFor(() -> !"".equals(SpStore.get(TOKEN_CACHE_KEY, "")));
        INuiService nui = (INuiService) RouteManager.getInstance().build("/nui/AuthRepository").navigation();
        String secret = nui.getAppSecret();
        assertTrue(secret.startsWith("nui-"));
        // A fetched secret starts with nui- but differs from the shipped offline token, so these
        // two checks together show that the fetched token replaced the fallback.
        assertNotEquals(OFFLINE_TOKEN, secret);
        assertNotNull(NuiServiceImpl.getTranslateAppKey("English"));
    }

    @Test
    public void noTokenReplyKeepsTheShippedToken() throws Exception {
        consent();
        // Stopping the backend before the main screen opens makes the token request fail.
        backend.stop();
        SoundTransActivity main = Robolectric.buildActivity(SoundTransActivity.class).setup().get();
        INuiService nui = (INuiService) RouteManager.getInstance().build("/nui/AuthRepository").navigation();
        // A token is set even without a reply; waiting for it and then calling settle() lets the
        // failed request finish before the checks that the fallback stands and nothing was cached.
        waitFor(() -> NuiServiceImpl.getAccessToken() != null);
        settle();
        assertEquals(OFFLINE_TOKEN, nui.getAppSecret());
        assertEquals("", SpStore.get(TOKEN_CACHE_KEY, ""));
        // The failed fetch does not close the main screen.
        assertFalse(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        SoundTransActivity main = Robolectric.buildActivity(SoundTransActivity.class).setup().get();
        // The first press only shows a toast; a second press 1500 ms later, inside the two-second
        // window, finishes the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shortcutOpensVipPage() {
        // A launcher shortcut arrives as the shortcut_go_vip action; the main screen forwards it
        // to VipAty with VIP_FUNCTION set to shortcut_entry.
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), SoundTransActivity.class).setAction("shortcut_go_vip");
        SoundTransActivity main = Robolectric.buildActivity(SoundTransActivity.class, shortcut).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VipAty.class.getName(), next.getComponent().getClassName());
        assertEquals("shortcut_entry", next.getStringExtra("VIP_FUNCTION"));
    }

    @Test
    public void noticeFromBackendShowsOnResume() throws Exception {
        consent();
        ActivityController<SoundTransActivity> c = Robolectric.buildActivity(SoundTransActivity.class).setup();
        settle();
        // While no notice is set on the backend, a resume shows no NoticeDialog.
        c.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog() instanceof NoticeDialog);

        // testPath sets the notice the backend will serve; the title and content are URL-encoded
        // because they are non-ASCII.
        testPath(baseUrl(backend), "/test/notice?title=" + URLEncoder.encode("维护通知", "UTF-8") + "&content=" + URLEncoder.encode("今晚停机", "UTF-8"));
        // One resume asks for the notice, settle() lets the reply arrive, and the resume after
        // that shows it.
        c.pause().resume();
        settle();
        c.pause().resume();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof NoticeDialog && notice.isShowing());
        assertEquals("维护通知", ((TextView) notice.findViewById(R.id.infra_notice_title)).getText().toString());
        assertEquals("今晚停机", ((TextView) notice.findViewById(R.id.infra_notice_content)).getText().toString());

        // Empty content clears the notice: after the next fetch, NoticeManager holds none.
        testPath(baseUrl(backend), "/test/notice?content=");
        c.pause().resume();
        settle();
        assertNull(NoticeManager.getInstance().getNotice());
    }

    /**
     * Asserts that target was the splash's next started activity and that the splash is finishing;
     * getNextStartedActivity removes the intent it returns, so each launch can be asserted only
     * once.
     */
    private static void assertStarted(ActivityController<SplashActivity> splash, Class<?> target) {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
