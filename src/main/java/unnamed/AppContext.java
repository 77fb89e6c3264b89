/*
 * Holds the Application set by init and hands it out under several getter names; every getter
 * returns the same app field, so all return null until init runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppContext {
    public static Application app;
    public static Context context;
    public static int refCount;
    public static int activityCount;

    public static void init(Application application, AppStartupCallback callback) {
        app = application;
        context = application;
    }

    public static Application get() {
        return app;
    }

    public static Application getApp() {
        return app;
    }

    public static Application getApplication() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    public static Context getAppContext() {
        return app;
    }

    public static Context getApplicationContext() {
        return app;
    }

    public static Context getPluginAppContext() {
        return app;
    }

    /**
     * Throws NullPointerException if called before init.
     */
    public static String getString(int resId) {
        return app.getString(resId);
    }
}
