package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 公用参数拦截器<br>
 * <p>
 * 通过拦截器为每个请求都加上通用的参数，包括设备信息等一些信息。
 *
 */
public final class CommonParamsInterceptor implements ufe73u1d62 {

    /**
     * Shared by all instances; when set, it may edit each request's parameters for that URL.
     */
    public static CommonParamsHook hook;
    public static final CommonParamsCompanion Companion = new CommonParamsCompanion(null);
    public static final CommonParamsRefresher noHook = new CommonParamsRefresher();
    /**
     * Evaluated once at class initialization, so "time" holds the load time, not each request's
     * time.
     */
    public static Map<String, String> commonParams = A5.l1il1l1(
            new Xc<>("os", String.valueOf(Build.VERSION.SDK_INT)),
            new Xc<>("os_version", Build.VERSION.RELEASE),
            new Xc<>("client_versioncode", String.valueOf(AppVersion.versionCode)),
            new Xc<>("client_version", AppVersion.versionName),
            new Xc<>("brand", DeviceInfo.getBrand()),
            new Xc<>("model", Build.MODEL),
            new Xc<>("pkg", AppContext.get().getPackageName()),
            new Xc<>("channel", DeviceInfo.getChannel(AppContext.get(), true)),
            new Xc<>("manufacturer", Build.MANUFACTURER),
            new Xc<>("fit", String.valueOf(InstallTimes.getFirstInstallTime(AppContext.get().getPackageName()))),
            new Xc<>("lut", String.valueOf(InstallTimes.getLastUpdateTime(AppContext.get().getPackageName()))),
            new Xc<>("time", String.valueOf(System.currentTimeMillis())),
            new Xc<>("imei", DeviceInfo.getImei(AppContext.get())),
            new Xc<>("appId", ApiHost.getAppId()),
            new Xc<>("key", ApiHost.getKey()));

    public final Context context;

    public CommonParamsInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public cm l1l111i(ufe73u1d54 chain) throws IOException {
        Bk request = chain.l1l111i();
        cm response = chain.il111li(rewriteRequest(request));
        return response;
    }

    public final u1d35u2cf addCommonParams(u1d35u2cf url) {
        u1d35u2ce builder = url.l11lili();
        // Copied per request so hook edits never leak into commonParams.
        Map<String, String> parameters = new HashMap<>(commonParams);
        CommonParamsHook hook = CommonParamsInterceptor.hook;
        if (hook != null) {
            hook.apply(parameters, url);
        }
        // HashMap iteration order, so the order of added query parameters is not fixed.
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            try {
                // A null value is sent as an empty string; a failure on one parameter skips only
                // that one.
                builder.ill11i1(entry.getKey(), entry.getValue() != null ? entry.getValue() : "");
            } catch (Exception ignore) {
            }
        }
        u1d35u2cf newUrl = builder.il111li();
        return newUrl;
    }

    /**
     * Any exception while rebuilding returns the original request unchanged, so the call still
     * proceeds without the common parameters.
     */
    public final Bk rewriteRequest(Bk request) {
        try {
            u1d35u2cf url = request.liliill();
            Ak builder = request.i1illl1();
            Bk build = builder.lliiii1(addCommonParams(url)).l1l111i();
            return build;
        } catch (Exception ignore) {
        }
        return request;
    }

}
