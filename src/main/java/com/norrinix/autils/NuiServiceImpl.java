/*
 * Obtains and caches the tokens and keys used by speech and translation features. A dedicated
 * HandlerThread runs the work in order: initialize posts loadToken, which queues a forced token
 * request, copies asset data with retry, and, while no token is held, falls back to values cached
 * in SpStore or a bundled nui_config.json. handleTokenResponse, also reachable through applyToken,
 * fills the static token fields, the ASR config list and the per-language translate keys, then
 * notifies registered ItemsCallback listeners. getAppSecret can block its caller for up to five
 * seconds on a refresh. The state is static, so every instance shares it.
 */
package com.norrinix.autils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.alibaba.idst.nui.CommonUtils;
import com.norrinix.audio.common.interfaces.INuiService;
import com.norrinix.lib.bt.Common;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.TaskRunner;
import unnamed.RequestDispatcher;
import unnamed.User;
import unnamed.TokenRequestCallback;
import unnamed.AppContext;
import unnamed.SpeechGroup;
import unnamed.ServiceBackedAdapter;
import unnamed.TokenLatchCallback;
import unnamed.DataDecoder;
import unnamed.DeviceInfo;
import unnamed.SpStore;
import unnamed.AccountManager;
import unnamed.ItemsCallback;
import unnamed.TokenCallback;
import unnamed.FileUtils;
import unnamed.ApiHost;
import unnamed.JsonUtil;

public class NuiServiceImpl implements INuiService {
    public static String accessToken;
    public static String textAudioKey;
    /**
     * Wall-clock millis up to which isTokenValid reports true; for example, expires_in 3600
     * received at time T gives T + 3,600,000.
     */
    public static long expiresAt;
    public static List<SpeechGroup> asrConfigs;
    public static String baiduAccessToken;
    /**
     * Every token request and asset copy is posted to this handler, so they run one at a time in
     * the order posted.
     */
    public Handler handler;

    /**
     * Translate app keys by language code, cleared and refilled on each response that carries a
     * key list.
     */
    public static ConcurrentHashMap<String, String> appKeys = new ConcurrentHashMap<>();
    public static Vector<ItemsCallback> listeners = new Vector<>();

    public NuiServiceImpl() {
        HandlerThread thread = new HandlerThread("NuiServiceImpl");
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);
    }


    @Override
    public String getToken() {
        // Returns the Baidu token; accessToken is what getAppSecret returns.
        return baiduAccessToken;
    }

    @Override
    public String getAppKey() {
        return textAudioKey;
    }

    // Waits up to five seconds for a refresh when the cached token is missing or expired.
    @Override
    public String getAppSecret() {
        // A valid cached token is returned at once without waiting.
        if (!isTokenValid()) {
            CountDownLatch latch = new CountDownLatch(1);
            refreshToken(false, new TokenLatchCallback(this, latch));
            try {
                // If the latch is not released within five seconds, the wait ends and accessToken
                // is returned as it stands, possibly empty or expired. Calling this on the
                // handler's own thread stalls the queued request until the timeout.
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }

        return accessToken;
    }

    @Override
    public void initialize(Context ctx) {
        // All startup work runs on the handler thread, not the caller's.
        handler.post(() -> loadToken());
    }

    private void loadToken() {
        // This is queued behind the running loadToken, so the request starts only after this
        // method returns. The empty-token check below therefore still sees the state from before
        // the request.
        refreshToken(true, null);
        copyAssetsWithRetry();
        // The fallbacks fill the token from previously cached raw values or the bundled asset,
        // with cache false so nothing is written back.
        if (TextUtils.isEmpty(accessToken)) {
            String name = (String) SpStore.get("sp_key_user_name_info", "");
            String json = (String) SpStore.get("sp_key_user_user_vip_exp", "");
            if (!TextUtils.isEmpty(name)) {
                handleTokenResponse(name, json, false);
            } else {
                try {
                    String nuiJson = FileUtils.readAsset(
                            AppContext.getAppContext(), "nui_config.json");
                    // A missing or malformed asset is swallowed by the catch and leaves the token
                    // empty.
                    JSONObject obj = new JSONObject(nuiJson);
                    if (TextUtils.isEmpty(accessToken)) {
                        handleTokenResponse(obj.optString("data"),
                                obj.optString("sign"), false);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public final void copyAssetsWithRetry() {
        // On failure the copy is retried every second on the handler thread, with no limit on
        // attempts.
        if (!CommonUtils.copyAssetsData(AppContext.getAppContext())) {
            handler.postDelayed(() -> copyAssetsWithRetry(), 1000);
        }
    }

    public void refreshToken(boolean force, TokenCallback callback) {
        handler.post(() -> requestToken(force, callback));
    }

    public final boolean isTokenValid() {
        if (TextUtils.isEmpty(accessToken)) {
            return false;
        }
        // The token counts as valid up to and including expiresAt.
        return System.currentTimeMillis() <= expiresAt;
    }

    private void requestToken(boolean force, TokenCallback callback) {
        // A non-forced request is skipped while the token is valid; loadToken forces one, so
        // startup always asks the server.
        if (!force && isTokenValid()) {
            return;
        }
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("brand", Build.BRAND);
            params.put("model", Build.MODEL);
            String cid = DeviceInfo.getClientId(AppContext.getAppContext());
            // cid is sent only when non-empty.
            if (cid != null && cid.length() != 0) {
                params.put("cid", cid);
            }
            params.put("os-version", Build.VERSION.RELEASE);
            params.put("build-id", Build.ID);
            params.put("default-user-Agent", getUserAgent());
            params.put("width", "" + DeviceInfo.getScreenWidth(AppContext.getAppContext()));
            params.put("height", "" + DeviceInfo.getScreenHeight(AppContext.getAppContext()));
            User user = AccountManager.INSTANCE.getCurrentUser();
            // -1 is sent when no user is signed in.
            params.put("user_id", user != null ? "" + user.getUserId() : "-1");
            String host = ApiHost.getBaseUrl();
            String url = host + "/trans/token/";
            RequestDispatcher.getInstance().post(
                    url,
                    params,
                    new TokenRequestCallback(this, callback));
        } catch (Exception e) {
            // A failure while building or sending the request is reported through TaskRunner; with
            // a null callback it does nothing.
            TaskRunner.execute(() -> notifyTokenError(callback, e));
        }
    }

    public void notifyListeners() {
        // The size is re-read on each pass, so a listener added during the loop is also called.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onItemsLoaded(getAsrConfigs());
        }
    }

    @Override
    public void setTokenListener(ItemsCallback l) {
        // The contains check stops the same listener from being registered twice.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public static String getTranslateAppKey(String lang) {
        return appKeys.get(lang);
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static List<SpeechGroup> getAsrConfigs() {
        // Never returns null; until configs are loaded, callers get a fresh empty list.
        return asrConfigs == null ? new ArrayList<SpeechGroup>() : asrConfigs;
    }

    public static void notifyTokenError(TokenCallback callback, Exception e) {
        if (callback != null) {
            // The error is reported with code -1 and the exception's message.
            callback.onError(-1, e.getMessage());
        }
    }

    public static void applyToken(NuiServiceImpl ins, String name, String json, boolean cache) {
        ins.handleTokenResponse(name, json, cache);
    }

    public static String getUserAgent() {
        try {
            // Any Throwable yields null, which is then stored as the default-user-Agent parameter.
            return WebSettings.getDefaultUserAgent(AppContext.getAppContext());
        } catch (Throwable ignored) {
            return null;
        }
    }

    // Decodes the token payload, stores tokens and key lists, and optionally caches the raw values.
    public final void handleTokenResponse(String name, String json, boolean cache) {
        // Both values must be non-empty, or nothing changes.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(json)) {
            String btValue = Common.getBtValue(json);
            // json is first passed through Common.getBtValue, and that result is decoded with
            // name. The decoded text must be a JSON object.
            String data = DataDecoder.decode(name, btValue);
            // On any parse failure the method returns early. Fields already assigned keep their
            // new values, and notification and caching are skipped.
            try {
                JSONObject obj = new JSONObject(data);
                accessToken = obj.optString("access_token");
                // expires_in is in seconds; for example, 7200 adds 7,200,000 ms. A missing field
                // gives 0, so the token expires almost at once.
                expiresAt = System.currentTimeMillis() + obj.optLong("expires_in") * 1000;
                textAudioKey = obj.optString("text_audio_key");
                baiduAccessToken = obj.optString("baidu_access_token");
                List<SpeechGroup> list;
                // Without a server list, the bundled asrcfg.json supplies the configs.
                if (obj.has("video_key_list")) {
                    String value = obj.optString("video_key_list");
                    Type type = new ServiceBackedAdapter(this).getType();
                    list = (List<SpeechGroup>) JsonUtil.getInstance().fromJson(value, type);
                } else {
                    String assetJson = FileUtils.readAsset(
                            AppContext.getAppContext(), "asrcfg.json");
                    Type type = new ServiceBackedAdapter(this).getType();
                    list = (List<SpeechGroup>) JsonUtil.getInstance().fromJson(assetJson, type);
                }
                asrConfigs = list;
                String keys;
                if (obj.has("translate_key_list")) {
                    keys = obj.optString("translate_key_list");
                } else {
                    keys = FileUtils.readAsset(AppContext.getAppContext(), "transcfg.json");
                }
                // Entries without a language are stored under the empty string, and a later entry
                // for the same language overwrites an earlier one.
                if (keys != null) {
                    appKeys.clear();
                    JSONArray arr = new JSONArray(keys);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject item = arr.optJSONObject(i);
                        appKeys.put(item.optString("language", ""), item.optString("appkey"));
                    }
                }
                // Listeners are notified only after every field has parsed, and before caching.
                notifyListeners();
                // Only the raw name and json are cached, so loadToken can decode them again on the
                // next start when no token is held.
                if (cache) {
                    SpStore.put("sp_key_user_name_info", name);
                    SpStore.put("sp_key_user_user_vip_exp", json);
                }
            } catch (Exception e) {
                return;
            }
        }
    }
}
