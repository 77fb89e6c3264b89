/*
 * Keeps one Retrofit instance and rebuilds it whenever the base URL from ApiHost changes. A
 * trailing slash is appended because Retrofit requires base URLs to end with one. The method is
 * synchronized, so concurrent callers cannot both build an instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class VipRetrofit {
    private static Retrofit retrofit;

    public static synchronized Retrofit get() {
        String baseUrl = ApiHost.getBaseUrl() + "/";
        // The comparison is by string. A changed host therefore makes the next call build a fresh
        // instance, while proxies created earlier keep the old instance.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Retrofit posts callbacks through this main-thread handler, so response handlers can
            // update views directly.
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit;
    }
}
