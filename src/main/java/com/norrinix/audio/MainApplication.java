/*
 * Sets up the app process. attachBaseContext installs early hooks, the router and AppContext, and
 * passes this object to StartupDispatcher as its startup callback. onCreate fills BuildInfo,
 * starts background and delayed init tasks, applies a security check and, in the main process,
 * starts privacy handling and account listening. onAppStart pre-initialises statistics and, in the
 * main process only, sets up crash reporting, request parameters, VIP and login wiring, and
 * analytics; onAppReady completes statistics and registers the activity tracker. Account changes
 * go through handleUserInfo and onAccountChanged, and login events go through reportLoginEvent
 * into stats and analytics.
 */
package com.norrinix.audio;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.norrinix.audio.common.interfaces.IVipService;
import com.norrinix.audio.transformer.translate.SoundTransActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.ActivityLifecycleTracker;
import unnamed.Analytics;
import unnamed.ApiHost;
import unnamed.AppContext;
import unnamed.AppEnv;
import unnamed.DeviceInfo;
import unnamed.AppKeys;
import unnamed.AppStartupCallback;
import unnamed.BackgroundInitTask;
import unnamed.BuildInfo;
import unnamed.CommonParamsInterceptor;
import unnamed.CompatPatch;
import unnamed.DebugFlags;
import unnamed.DelayedInitTask;
import unnamed.AsrConfig;
import unnamed.SpeechConfigManager;
import unnamed.LateInitTask;
import unnamed.LogSetup;
import unnamed.LoginConfig;
import unnamed.CommonParamsHook;
import unnamed.PreAttachHook;
import unnamed.PrivacyManager;
import unnamed.ResIds;
import unnamed.RouteManager;
import unnamed.SecurityCheck;
import unnamed.SpStore;
import unnamed.StartupDispatcher;
import unnamed.StartupThreadTask;
import unnamed.StatsTracker;
import unnamed.TaskRunner;
import okhttp3.HttpUrl;
import unnamed.User;
import unnamed.AccountListener;
import unnamed.VipCallback;
import unnamed.VipManager;

public class MainApplication extends Application implements AppStartupCallback, AccountListener {

    /**
     * Assigned late in onCreate, so getInstance returns null before that point, including to tasks
     * started earlier in onCreate.
     */
    public static MainApplication instance;
    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    public Activity currentActivity;
    public String processName;
    public int activityRefCount;
    /**
     * Shared by all instances; volatile makes reads from any thread see the latest write.
     */
    public static volatile int activityCount = 0;

    public MainApplication() {
        this.activityRefCount = 0;
        // Built here but registered with the application only in registerLifecycleCallbacks, which
        // onAppReady calls.
        this.activityLifecycleCallbacks = new ActivityLifecycleTracker(this);
    }

    /**
     * A null user means signed out, so the tracking identity is cleared and a guest login starts.
     * Otherwise the stats user is set, with a login type taken from which credentials are present.
     */
    private void handleUserInfo(IVipService vipService, User userInfo) {
        if (userInfo == null) {
            StatsTracker.clearUser();
            AccountManager.INSTANCE.guestLogin();
        }

        if (vipService != null) {
            vipService.refreshVipStatus();
        }

        if (userInfo != null) {
            String userId;
            String loginType;
            // Phone only gives "phone", WeChat only gives "weixin", and both or neither give a
            // null type; the user id is sent in every case.
            if (userInfo.getMobile() != null && userInfo.getWeChatInfo() == null) {
                userId = userInfo.getUserId().toString();
                loginType = "phone";
            } else if (userInfo.getMobile() == null && userInfo.getWeChatInfo() != null) {
                userId = userInfo.getUserId().toString();
                loginType = "weixin";
            } else {
                userId = userInfo.getUserId().toString();
                loginType = null;
            }

            StatsTracker.setUser(userId, loginType);
            VipManager vipManager = VipManager.INSTANCE;
            // The VIP callback is installed once, and later non-null users keep that first
            // callback.
            if (vipManager.getCallback() == null) {
                vipManager.setCallback(
                        new VipCallback(this)
                );
            }
        }
    }

    /**
     * Every login event is sent to stats as "lywz_login". Only the three success types also send
     * the analytics report and the "register" event, with login_type "1" for WeChat, "2" for phone
     * and "3" for one-key, and then set VIP active when a service exists.
     */
    public static void reportLoginEvent(IVipService vipService, String page, String action, String type, String attr) {
        HashMap params = new HashMap();
        params.put("action", action);
        params.put("type", type);
        params.put("attr", attr);
        params.put("page", page);
        StatsTracker.onEvent("lywz_login", params);
        if ("logon_wx_success".equals(type)) {
            Map reportParams = new HashMap();
            reportParams.put("login_type", "1");
            SpeechConfigManager sceneStore = SpeechConfigManager.INSTANCE;
            AsrConfig scene = sceneStore.getCurSpeechConfig();
            String sceneInfo = "";
            if (scene != null) {
                // With a current config of scene "meeting", lang_type 1 and lang "en", and a file
                // config of "file", 2, "zh", parms becomes "f-meeting,1,en s-file,2,zh". With no
                // current config it is only the "s-" part.
                sceneInfo = "" + "f-" + scene.getScene() + "," + scene.getLang_type() + "," + scene.getLang() + " ";
            }

            scene = sceneStore.getCurFileSpeechConfig();
            if (scene != null) {
                sceneInfo = sceneInfo + "s-" + scene.getScene() + "," + scene.getLang_type() + "," + scene.getLang();
            }

            reportParams.put("parms", sceneInfo);
            Analytics.getInstance().report(2, reportParams);
            Analytics.getInstance().trackEvent("register");
            if (vipService == null) {
                return;
            }

            vipService.setVipActive(true);
            return;
        } else if ("logon_phone_success".equals(type)) {
            Map reportParams = new HashMap();
            reportParams.put("login_type", "2");
            SpeechConfigManager sceneStore = SpeechConfigManager.INSTANCE;
            AsrConfig scene = sceneStore.getCurSpeechConfig();
            String sceneInfo = "";
            if (scene != null) {
                sceneInfo = "" + "f-" + scene.getScene() + "," + scene.getLang_type() + "," + scene.getLang() + " ";
            }

            scene = sceneStore.getCurFileSpeechConfig();
            if (scene != null) {
                sceneInfo = sceneInfo + "s-" + scene.getScene() + "," + scene.getLang_type() + "," + scene.getLang();
            }

            reportParams.put("parms", sceneInfo);
            Analytics.getInstance().report(2, reportParams);
            Analytics.getInstance().trackEvent("register");
            if (vipService == null) {
                return;
            }

            vipService.setVipActive(true);
            return;
        } else if ("logon_oneKey_success".equals(type)) {
            Map reportParams = new HashMap();
            reportParams.put("login_type", "3");
            SpeechConfigManager sceneStore = SpeechConfigManager.INSTANCE;
            AsrConfig scene = sceneStore.getCurSpeechConfig();
            String sceneInfo = "";
            if (scene != null) {
                sceneInfo = "" + "f-" + scene.getScene() + "," + scene.getLang_type() + "," + scene.getLang() + " ";
            }

            scene = sceneStore.getCurFileSpeechConfig();
            if (scene != null) {
                sceneInfo = sceneInfo + "s-" + scene.getScene() + "," + scene.getLang_type() + "," + scene.getLang();
            }

            reportParams.put("parms", sceneInfo);
            Analytics.getInstance().report(2, reportParams);
            Analytics.getInstance().trackEvent("register");
            if (vipService == null) {
                return;
            }

            vipService.setVipActive(true);
            return;
        }
    }

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Copies the shared common params, applies the optional hook, then writes "token" last. That
     * token overrides any token from the common params or the hook, and it is "" when nobody is
     * signed in.
     */
    public static Map buildParams(String url) {
        HashMap params = new HashMap();
        params.putAll(CommonParamsInterceptor.commonParams);
        CommonParamsHook interceptor = CommonParamsInterceptor.hook;
        if (interceptor != null) {
            // HttpUrl.parse returns null for a string that is not a valid http or https URL, so
            // the hook receives null in that case.
            interceptor.apply(params, HttpUrl.parse(url));
        }

        AccountManager accountManager = AccountManager.INSTANCE;
        params.put("token", accountManager.getCurrentUser() == null ? "" : accountManager.getCurrentUser().getToken());
        return params;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // AppContext must be initialised here because initSdkConfig, isMainProcess and the init
        // methods all read AppContext.getApp or getContext.
        PreAttachHook.install();
        CompatPatch.apply();
        this.initRouter(this);

        AppContext.init(this, this);
        StartupDispatcher.attach(this, this);
    }

    /**
     * Reads AppContext, so it must run after attachBaseContext has initialised it.
     */
    public void initSdkConfig() {

        // Test, logging and strict-mode flags are forced off whatever the build. Every other field
        // comes from the package or DeviceInfo.
        BuildInfo.isDebug = AppEnv.isDebuggable(AppContext.getApp(), false);
        BuildInfo.isTest = false;
        BuildInfo.applicationId = BuildInfo.packageName = AppContext.getApp().getPackageName();
        BuildInfo.versionCode = DeviceInfo.getVersionCode();
        BuildInfo.versionName = DeviceInfo.getVersionName();
        BuildInfo.flavor = DeviceInfo.getFlavor();
        BuildInfo.buildType = DeviceInfo.getBuildType();
        BuildInfo.appName = AppContext.getContext().getString(ResIds.appName);
        BuildInfo.logEnabled = false;
        BuildInfo.strictMode = false;
    }

    public final boolean isMainProcess() {
        // A secondary process such as "com.example:remote" compares unequal to the package name
        // and is treated as not main.
        return TextUtils.equals(AppContext.getContext().getPackageName(), this.readProcessName());
    }

    @Override
    public void onAccountChanged(User userInfo) {

        try {
            // A null user triggers a guest login. VIP state is reset on every change, whether
            // signed in or out, and any exception is swallowed.
            if (userInfo == null) {
                AccountManager.INSTANCE.guestLogin();
            }

            VipManager.INSTANCE.onLogout();
        } catch (Exception e) {
        }

    }

    public void initServices() {
        // Another process of this uid running a service outside the package makes the whole
        // process exit before anything below is set up.
        if (this.isOtherProcessRunning()) {
            System.exit(0);
        }

        this.initCrashReport();

        // Must be set before initVip, because AccountManager.init receives buildParams, which
        // reads this hook on every call.
        CommonParamsInterceptor.hook = ApiHost::appendCommonParams;

        VipManager.INSTANCE.setJumpClassName(SoundTransActivity.class.getName());
        this.initPlatformInfo();
        this.initVip();
        Analytics.getInstance().init();
        Analytics.getInstance().start();
    }

    public void initAnalytics() {
        StatsTracker.init(AppContext.getContext(), false, "", AppKeys.getStatsKey(), DeviceInfo.getChannel(AppContext.getContext(), false), true);
    }

    public void initVip() {
        // The router may return null, and both handleUserInfo and reportLoginEvent check for that
        // before using the service.
        final IVipService vipService = (IVipService)RouteManager.getInstance().build("/vip/VipServiceImpl").navigation();
        AccountManager accountManager = AccountManager.INSTANCE;
        accountManager.addUserInfoListener(
                (userInfo) -> {
                    this.handleUserInfo(vipService, userInfo);
                }
        );
        AccountManager.setLoginEventListener(
                (page, action, type, attr) -> {
                    reportLoginEvent(vipService, page, action, type, attr);
                }
        );
        LoginConfig loginConfig = new LoginConfig();
        loginConfig.setExtra("");
        loginConfig.setDeviceId(StatsTracker.getAnonymousId());
        loginConfig.setBaseUrl(ApiHost.getBaseUrl());
        loginConfig.setAppSecret(ApiHost.getAppSecret());
        loginConfig.setWechatAppId(AppKeys.getWechatAppId());
        loginConfig.setOneKeyAppId(AppKeys.getOneKeyAppId());
        loginConfig.setOneKeyAppKey(AppKeys.getOneKeyAppKey());
        loginConfig.setThemeColor("#3b80ff");
        AccountManager.init(AppContext.getContext(), loginConfig, (url) -> {
            return buildParams(url);
        });
        // A guest session starts right after init when no user is logged in.
        if (!accountManager.isLoggedIn()) {
            accountManager.guestLogin();
        }

    }

    public void initPlatformInfo() {
        StatsTracker.setVersionCode(String.valueOf(DeviceInfo.getVersionCode()));
    }

    /**
     * Registration happens from onAppReady, so activities created before then are not reported to
     * the tracker.
     */
    public void registerLifecycleCallbacks() {
        ((Application)AppContext.getApp()).registerActivityLifecycleCallbacks(this.activityLifecycleCallbacks);
    }

    public void onInitHook() {
    }

    public void initRouter(Application application) {
        try {
            // Failures are swallowed, so attachBaseContext goes on to initialise AppContext even
            // if the router fails.
            RouteManager.init(application);
        } catch (Throwable e) {
        }

    }

    public boolean isActivityExcluded(Activity activity) {
        return false;
    }

    public static Activity getCurrentActivity(MainApplication application) {
        return application.currentActivity;
    }

    public static Activity setCurrentActivity(MainApplication application, Activity activity) {
        return application.currentActivity = activity;
    }

    public static int getRefCount(MainApplication application) {
        return application.activityRefCount;
    }

    public static int incrementRefCount(MainApplication application) {
        // Post-increment returns the count before the change: 2 returns 2 and leaves 3. The other
        // increment and decrement helpers work the same way.
        return application.activityRefCount++;
    }

    public static int decrementRefCount(MainApplication application) {
        return application.activityRefCount--;
    }

    public static int getActivityCount() {
        return activityCount;
    }

    public static int incrementActivityCount() {
        return activityCount++;
    }

    public static int decrementActivityCount() {
        return activityCount--;
    }

    @Override
    public void onAppStart() {
        this.initStatistics();
        if (this.isMainProcess()) {
            this.initServices();
        }

    }

    @Override
    public void onAppReady() {
        // Completes the stats setup that initStatistics started with preInit.
        this.initAnalytics();
        this.registerLifecycleCallbacks();
    }

    public final void initCrashReport() {
        // ANR monitoring and traces are on, native crash monitoring is off, and the device id
        // serves as both the strategy device id and the user id.
        CrashReport.setIsDevelopmentDevice(this, false);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppVersion(DeviceInfo.getVersionName());
        strategy.setAppChannel(DeviceInfo.getChannel(this, false));
        strategy.setAppPackageName(this.getPackageName());
        strategy.setEnableANRCrashMonitor(true);
        strategy.setEnableCatchAnrTrace(true);
        strategy.setEnableNativeCrashMonitor(false);
        strategy.setDeviceID(DeviceInfo.getDeviceId(this));
        CrashReport.setUserId(DeviceInfo.getDeviceId(this));
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public String readProcessName() {
        // The name is cached after the first successful read. The fallback result is not cached,
        // so a failed read is tried again on the next call.
        if (!TextUtils.isEmpty(this.processName)) {
            return this.processName;
        } else {
            try {
                File cmdlineFile = new File("/proc/" + Process.myPid() + "/" + "cmdline");
                BufferedReader reader = new BufferedReader(new FileReader(cmdlineFile));
                // cmdline gives the process name, such as "com.example:remote". trim also drops
                // trailing NUL characters, because it removes every character up to U+0020 at both
                // ends.
                this.processName = reader.readLine().trim();
                reader.close();
                return this.processName;
            } catch (Exception e) {
                return DeviceInfo.getProcessNameFallback();
            }
        }
    }

    public final boolean isOtherProcessRunning() {
        try {
            // Test environments skip the scan, so the exit in initServices never happens there.
            if (AppEnv.isTestEnv()) {
                return false;
            } else {
                ActivityManager activityManager = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
                // At most 100 running services are examined.
                List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(100);
                if (runningServices != null) {
                    Iterator<ActivityManager.RunningServiceInfo> iterator = runningServices.iterator();

                    // A service of this uid running in a process outside the package
                    while(iterator.hasNext()) {
                        ActivityManager.RunningServiceInfo info = iterator.next();
                        // For package "com.app", a same-uid service in "com.app:push" is ignored,
                        // while one in "other.proc" returns true.
                        if (info.uid == Process.myUid() && !info.process.startsWith(this.getPackageName())) {
                            return true;
                        }
                    }
                }

                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void initStatistics() {
        // Completed later by the init call in initAnalytics.
        StatsTracker.preInit(AppContext.getContext(), false, "", AppKeys.getStatsKey(), DeviceInfo.getChannel(AppContext.getContext(), false));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the tasks below start, so they see BuildInfo already filled.
        this.initSdkConfig();
        TaskRunner.run(
                new BackgroundInitTask(this)
        );
        SecurityCheck securityCheck = SecurityCheck.INSTANCE;
        // When the check passes, two init tasks run on the main thread about 1 s and 2.5 s later.
        if (securityCheck.isPassed()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(
                    new DelayedInitTask(this), 1000L
            );
            handler.postDelayed(
                    new LateInitTask(this), 2500L
            );
        } else {
            // When the check fails, metadata is loaded if missing (128 is
            // PackageManager.GET_META_DATA). The process exits if "AUDIO_SK" is missing or empty,
            // and startup continues if metadata cannot be loaded at all.
            ApplicationInfo applicationInfo = this.getApplicationInfo();
            if (applicationInfo == null || applicationInfo.metaData == null) {
                try {
                    applicationInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), 128);
                } catch (Exception e) {
                }
            }

            if (applicationInfo != null && applicationInfo.metaData != null && TextUtils.isEmpty(applicationInfo.metaData.getString("AUDIO_SK"))) {
                Runtime.getRuntime().exit(0);
            }
        }

        (new Thread(
                new StartupThreadTask(this)
        )).start();

        instance = this;

        // Both logging switches of LogSetup follow the same debug flag.
        boolean debug = DebugFlags.isDebug();
        LogSetup.init(debug, debug, null);

        this.onInitHook();

        if (this.isMainProcess()) {
            PrivacyManager.getInstance().init(this, this);
            // The flag defaults to TRUE. onPrivacyAgreed is called right away only when the flag
            // is stored as false.
            if (!(Boolean)SpStore.get("s_p_k_is_first_check_privacy_dialog_show", Boolean.TRUE)) {
                PrivacyManager.getInstance().onPrivacyAgreed();
            }

            // In the main process, the application receives account changes through
            // onAccountChanged.
            AccountManager.INSTANCE.addUserInfoListener(this);
        }
    }
}
