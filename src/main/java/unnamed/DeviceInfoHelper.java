/*
 * Creates and stores a device id in preferences, fills shared request parameters, and returns
 * fixed page addresses. getDeviceId generates the id on first use and reuses the stored value on
 * later calls. fillRequestParams reads that id together with the Android ID and the cached OAID.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;

public class DeviceInfoHelper {
    public static String getDeviceId() {
        String deviceId = (String) PrefsHelper.get("SP_KEY_SERVER_DEVICE_ID", "");
        if (TextUtils.isEmpty(deviceId)) {
            generateDeviceId();
            // Reads the preference again because generateDeviceId stores the id and returns
            // nothing.
            deviceId = (String) PrefsHelper.get("SP_KEY_SERVER_DEVICE_ID", "");
        }
        return deviceId;
    }

    public static String getUserAgreementUrl() {
        return "http://www.app.example/web/html/user_agreement.html";
    }

    public static String getSurveyUrl() {
        return "https://www.wjx.cn/vm/SURVEY_ID.aspx#";
    }

    public static String getPrivacyPolicyUrl() {
        return "http://www.app.example/web/html/privacy_policy.html";
    }

    public static String getContactUrl() {
        return "https://www.wjx.cn/vm/CONTACT_SURVEY_ID.aspx";
    }

    public static String getThirdPartyPolicyUrl() {
        return "http://www.app.example/web/html/third_policy.html";
    }

    public static String getFaqUrl() {
        return "http://www.app.example/web/html/FQA.html";
    }

    /**
     * Stores a device id if none is stored yet: the OAID, else the Android ID with the device
     * model, else a random UUID.
     */
    public static void generateDeviceId() {
        String deviceId = (String) PrefsHelper.get("SP_KEY_SERVER_DEVICE_ID", "");
        if (!TextUtils.isEmpty(deviceId)) return;
        // An OAID that OaidProvider rejects falls back to the Android ID plus the model with
        // spaces removed, e.g. "aid-abc123-Pixel7" for model "Pixel 7".
        deviceId =  OaidProvider.cachedOaid;
        if (OaidProvider.isInvalidOaid(deviceId)) {
            deviceId =
                    DeviceInfo.getAndroidId(AppContext.getContext());
            if (!TextUtils.isEmpty(deviceId)) {
                deviceId = "aid-" + deviceId + "-" + Build.MODEL.replace(" ", "");
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "uid-" + UUID.randomUUID().toString();
        }
        // Removes spaces from whichever source was used, so the stored id has no spaces.
        deviceId = deviceId.replace(" ", "");
        PrefsHelper.put("SP_KEY_SERVER_DEVICE_ID", deviceId);
    }

    public static void fillRequestParams(Map<String, String> params,
                                         HttpUrl url) {
        // Absolute difference between wall-clock time and time since boot, which is about the boot
        // moment in milliseconds.
        params.put("sbt", String.valueOf(Math.abs(System.currentTimeMillis() -
                SystemClock.elapsedRealtime())));
        params.put("ts", String.valueOf(Calendar.getInstance(Locale.CHINA).getTimeInMillis()));
        params.put("key", ApiHost.getKey());
        String deviceId;
        try {
            params.put("androidid", DeviceInfo.getAndroidId(AppContext.getApplicationContext()));
            params.put("oaid", OaidProvider.cachedOaid);
            params.put("device_id", getDeviceId());
            // When no OAID is cached, this blocks the calling thread for two seconds and then puts
            // a custom device id under the oaid key.
            if(TextUtils.isEmpty(params.get("oaid"))) {
                SystemClock.sleep(2000);
                params.put("oaid", DeviceInfo.getCustomDeviceId());
            }
        } catch (Throwable throwable) {
            // Any failure above keeps the stored id; only when none is stored is a new random one
            // stored. Parameters already put stay in the map.
            deviceId = (String) PrefsHelper.get("SP_KEY_SERVER_DEVICE_ID", "");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "uid-" + UUID.randomUUID().toString();
                PrefsHelper.put("SP_KEY_SERVER_DEVICE_ID", deviceId);
            }
            params.put("device_id", deviceId);
        }
    }
}
