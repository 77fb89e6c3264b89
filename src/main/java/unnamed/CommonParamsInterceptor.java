/*
 * An OkHttp interceptor that rewrites each outgoing request's URL to carry a shared set of query
 * parameters, then passes it down the chain. The shared map is filled once when the class loads.
 * For each request it is copied, optionally adjusted by the static hook for that URL, and appended
 * entry by entry. Any failure leaves the request as it was.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公用参数拦截器<br>
 * <p>
 * 通过拦截器为每个请求都加上通用的参数，包括设备信息等一些信息。
 *
 */
public final class CommonParamsInterceptor implements Interceptor {

    public static CommonParamsHook hook;
    public static final CommonParamsCompanion Companion = new CommonParamsCompanion(null);
    public static final CommonParamsRefresher noHook = new CommonParamsRefresher();
    /**
     * Filled once at class initialisation, so every value here, time included, reflects the moment
     * the class loaded. Later edits to this static map reach every later request.
     */
    public static Map<String, String> commonParams = MapsKt.mutableMapOf(
            new Pair<>("os", String.valueOf(Build.VERSION.SDK_INT)),
            new Pair<>("os_version", Build.VERSION.RELEASE),
            new Pair<>("client_versioncode", String.valueOf(BuildInfo.versionCode)),
            new Pair<>("client_version", BuildInfo.versionName),
            new Pair<>("brand", DeviceInfo.getBrand()),
            new Pair<>("model", Build.MODEL),
            new Pair<>("pkg", AppContext.get().getPackageName()),
            new Pair<>("channel", DeviceInfo.getChannel(AppContext.get(), true)),
            new Pair<>("manufacturer", Build.MANUFACTURER),
            new Pair<>("fit", String.valueOf(InstallTimes.getFirstInstallTime(AppContext.get().getPackageName()))),
            new Pair<>("lut", String.valueOf(InstallTimes.getLastUpdateTime(AppContext.get().getPackageName()))),
            new Pair<>("time", String.valueOf(System.currentTimeMillis())),
            new Pair<>("imei", DeviceInfo.getImei(AppContext.get())),
            new Pair<>("appId", ApiHost.getAppId()),
            new Pair<>("key", ApiHost.getKey()));

    public final Context context;

    public CommonParamsInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(rewriteRequest(request));
    }

    public final HttpUrl addCommonParams(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        // Copying keeps the hook's additions, removals or changes to this one request instead of
        // the shared map.
        Map<String, String> parameters = new HashMap<>(commonParams);
        CommonParamsHook hook = CommonParamsInterceptor.hook;
        if (hook != null) {
            hook.apply(parameters, url);
        }
        // addQueryParameter appends, so a name already in the URL ends up twice. HashMap iteration
        // also leaves the parameter order unspecified.
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            try {
                // A null value is sent as an empty parameter, and an exception on one entry skips
                // just that entry.
                builder.addQueryParameter(entry.getKey(), entry.getValue() != null ? entry.getValue() : "");
            } catch (Exception ignore) {
            }
        }
        return builder.build();
    }

    public final Request rewriteRequest(Request request) {
        try {
            HttpUrl url = request.url();
            Request.Builder builder = request.newBuilder();
            return builder.url(addCommonParams(url)).build();
        } catch (Exception ignore) {
        }
        // Reached when building the new URL or request throws, so the chain still proceeds with
        // the untouched request.
        return request;
    }

}
