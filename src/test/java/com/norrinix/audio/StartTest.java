package com.norrinix.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.norrinix.audio.activity.SplashActivity;
import com.norrinix.audio.transformer.translate.SoundTransActivity;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import unnamed.PrivacyDialog;
import unnamed.R;
import unnamed.SpStore;

/** Start-up: consent on the first launch, straight to the main screen on later ones. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String CONSENT_KEY = "s_p_k_is_first_check_privacy_dialog_show";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, Files.createTempDirectory("backend").toFile());
        System.setProperty("app.base.url", "http://127.0.0.1:" + backend.port());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void consentOnceThenStraightToMainScreen() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());

        dialog.findViewById(R.id.infra_privacy_agree).performClick();
        assertFalse((Boolean) SpStore.get(CONSENT_KEY, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertStarted(first, SoundTransActivity.class);

        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class).setup();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertStarted(second, SoundTransActivity.class);
    }

    @Test
    public void declineClosesSplashWithoutConsent() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.infra_privacy_disagree).performClick();
        assertTrue(splash.get().isFinishing());
        assertTrue((Boolean) SpStore.get(CONSENT_KEY, true));
    }

    private static void assertStarted(ActivityController<SplashActivity> splash, Class<?> target) {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
