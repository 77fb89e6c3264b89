package com.norrinix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.AccountManager;
import unnamed.PrivacyManager;

/** What the Robolectric tests that talk to the backend replacement share. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the backend replacement on a free port and points the app at it (System property app.base.url). */
    public static Backend startBackend() throws Exception {
        Backend backend = Backend.start(0, Files.createTempDirectory("backend").toFile());
        System.setProperty("app.base.url", baseUrl(backend));
        return backend;
    }

    public static String baseUrl(Backend backend) {
        return "http://127.0.0.1:" + backend.port();
    }

    /** Calls a test-only path of the backend replacement (e.g. "/test/payOrder?partnerid=…"); its JSON answer. */
    public static JSONObject testPath(String baseUrl, String pathAndQuery) throws Exception {
        try (InputStream in = new URL(baseUrl + pathAndQuery).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The code the SMS stand-in last sent to that number, as the user reads it off the phone. */
    public static String smsCode(String baseUrl, String mobile) throws Exception {
        return testPath(baseUrl, "/test/sms?mobile=" + mobile).getJSONObject("data").getString("code");
    }

    /** For tearDown: lets the app's requests finish, then stops the backend. */
    public static void stopBackend(Backend backend) throws Exception {
        settle();
        backend.stop();
    }

    /** Lets the app's requests finish, so none answers into the next test's Application. */
    public static void settle() throws Exception {
        for (int quiet = 0, i = 0; quiet < 3 && i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            quiet = runningRequests() == 0 ? quiet + 1 : 0;
        }
    }

    /** How many of the app's HTTP requests are running (its two clients). */
    public static int runningRequests() {
        okhttp3.OkHttpClient vip = (okhttp3.OkHttpClient) unnamed.VipRetrofit.get().callFactory();
        return unnamed.RequestDispatcher.getInstance().client.dispatcher().runningCallsCount()
                + vip.dispatcher().runningCallsCount();
    }

    /** What agreeing in the privacy dialog does: services start and a guest account is made. */
    public static void consent() throws Exception {
        RuntimeEnvironment.getApplication();
        PrivacyManager.getInstance().onPrivacyAgreed();
        waitFor(() -> AccountManager.INSTANCE.getUser() != null && AccountManager.INSTANCE.getUser().getToken() != null);
    }

    /** Runs the main looper 50 ms at a time until the condition holds; about 10 s at the most. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met; last toast: " + toast());
    }

    /** The latest toast's text, or null when none was shown. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The intent the WeChat app delivers a reply with (command type 1 = auth, 5 = pay) to the app's entry activity. */
    public static Intent weChatReply(BaseResp resp, int commandType) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + unnamed.AgreementConfig.appId;
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000D00, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", commandType);
    }
}
