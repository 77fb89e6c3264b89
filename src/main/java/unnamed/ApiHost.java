/*
 * Central place for the server base URL, agreement page addresses and small helpers that fill
 * request params or open a URL in another app.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import okhttp3.HttpUrl;

public final class ApiHost {
    public static final String BASE_URL_PROPERTY = "app.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080";
    public static final String PAGE_HOST = "http://www.app.example/web/html/";

    public static String getBaseUrl() {
        // The app.base.url system property overrides the default constant.
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Trailing slashes are stripped in a loop, so a value ending in two slashes loses both and
        // paths such as /pay/return join with exactly one slash.
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public static String getAppSecret() {
        return "";
    }

    public static String getKey() {
        return "";
    }

    public static String getAppId() {
        return AppContext.get().getPackageName();
    }

    public static String getAlipayAppId() {
        return "";
    }

    public static String getIcpNumber() {
        return "";
    }

    public static String getPayReturnUrl() {
        return getBaseUrl() + "/pay/return";
    }

    public static String getVipAgreementUrl() {
        return PAGE_HOST + "vip_agreement.html";
    }

    public static String getAutoPayAgreementUrl() {
        return PAGE_HOST + "auto_pay_agreement.html";
    }

    public static void appendCommonParams(Map<String, String> params, HttpUrl url) {
        DeviceInfoHelper.fillRequestParams(params, url);
    }

    public static void openUrl(Activity activity, String url) {
        // Throws ActivityNotFoundException when no installed app handles the view intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
