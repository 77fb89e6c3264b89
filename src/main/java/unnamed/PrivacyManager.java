/*
 * Singleton that passes the application and the startup callback to StartupDispatcher in init. On
 * consent, it first stores false under the first-check privacy flag and then calls
 * StartupDispatcher.dispatch.
 */
package unnamed;

import android.app.Application;

public final class PrivacyManager {
    private static final PrivacyManager INSTANCE = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, AppStartupCallback callback) {
        StartupDispatcher.attach(application, callback);
    }

    public void onPrivacyAgreed() {
        SpStore.put("s_p_k_is_first_check_privacy_dialog_show", false);
        StartupDispatcher.dispatch();
    }
}
