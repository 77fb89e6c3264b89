/*
 * Collects device and app details: lowercased Build fields read once at class load, package
 * version data, screen size, the process name and several device identifiers. Most getters store
 * their first result in a static field and return it afterwards; these fields are shared
 * process-wide, have no locking, and only cachedImei is volatile. getImei and getImeiMd5 first run
 * clearLegacyImeis, then check PrefsHelper, and only then call getRawImei, which falls back to the
 * marker "DEFAULT_IMEI" when no device id can be read. Values derived from that marker are kept in
 * memory but not persisted, so a later run can store a real one.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Objects;

/**
 * 设备信息工具。
 */
public class DeviceInfo {

    // =========================
    // Build & OS 基本静态信息
    // =========================
    // Android 的系统版本 => API Level。
    public final static int sdkInt = Build.VERSION.SDK_INT;
    // 整个产品的名称；
    public final static String product = Build.PRODUCT.toLowerCase();
    // 终端型号；
    public final static String model = Build.MODEL.toLowerCase();
    // 品牌；
    public final static String brand = Build.BRAND.toLowerCase();
    // 终端设备的硬件制造商；
    public final static String manufacturer = Build.MANUFACTURER.toLowerCase();
    // Build 系统的主机名;
    public final static String host = Build.HOST.toLowerCase();
    // 显示版本号;
    public final static String display = Build.DISPLAY.toLowerCase();
    // 设备指纹；
    public final static String fingerprint = Build.FINGERPRINT.toLowerCase();

    public static int salt1 = 122, salt2 = 115, salt3 = 104, salt4 = 84, salt5 = 116, salt6 = 112, salt7 = 94, salt8 = 49;

    // =========================
    // 运行期可计算与缓存标识
    // =========================

    // 版本
    public static String appVersion = null;

    /**
     * Filled by getImei from preferences or from computeHash; empty or null means not loaded yet.
     */
    public static volatile String cachedImei;
    public static String cachedImeiMd5;
    /**
     * A value of 0 or below means not loaded; getCachedVersionCode fills it.
     */
    public static int cachedVersionCode = 0;
    public static long cacheTimestamp = 0;

    // 设备标识与派生值
    public static String androidId;
    public static String processName;

    // 屏幕尺寸缓存
    public static int screenWidth = 0;
    /**
     * Both sizes are measured once by their getters and kept for the process, so a later
     * orientation change does not update them.
     */
    public static int screenHeight = 0;

    public static String customDeviceId;

    /**
     * Holds the plain device id, the "DEFAULT_IMEI" marker when none could be read, or null before
     * getRawImei runs; isDefaultImei tests this field.
     */
    public static String rawImei;
    public static final String[] blockedModels = {
            "8676-A01",
            "8676-M01",
            "8676-M02",
            "Coolpad 8675-FHD",
            "Coolpad 8675-HD",
            "Coolpad 8297",
            "Coolpad 8297-T01",
            "Coolpad 8675"
    };

    // 获取当前app的版本名称
    public static String getVersionName() {
        // Any failure of the package lookup yields "1.0.0".
        try {
            return AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "1.0.0";
        }
    }

    public static boolean isDebuggable() {
        try {
            PackageInfo packageInfo =
                    AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0);
            // Tests only the debuggable bit of the application flags.
            return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static int getCachedVersionCode() {
        // 缓存版本号
        if (cachedVersionCode <= 0) {
            cachedVersionCode = getVersionCode();
        }
        return cachedVersionCode;
    }


    public static String getChannel(Context context, boolean isCheck) {
        // Ignores both arguments and returns the configured channel.
        return ChannelConfig.channel;
    }


    public static void setCustomDeviceId(String deviceId) {
        customDeviceId = deviceId;
    }

    public static String getCustomDeviceId() {
        // Null and empty both come back as "".
        if (TextUtils.isEmpty(customDeviceId)) {
            return "";
        }
        return customDeviceId;
    }


    // 清理旧版本以默认 imei 生成并保存的值，只执行一次
    public static void clearLegacyImeis(Context context) {
        // The "imeis_flag" preference makes this a one-time pass: stored "imei" and "imei_md5"
        // values are removed only when they equal what the default marker would produce, so stored
        // real ids survive.
        boolean flag = (boolean) PrefsHelper.get(context, "imeis_flag", false);
        if (flag) {
            return;
        }

        String imeiMd5 = (String) PrefsHelper.get(context, "imei", "");
        if (!TextUtils.isEmpty(imeiMd5)) {
            // Recomputes the marker's hash with the current Android ID and serial; if either has
            // changed since the value was stored, it is not recognised and is kept.
            if (imeiMd5.equals(computeHash("DEFAULT_IMEI", getAndroidId(context), Build.SERIAL))) {
                PrefsHelper.remove("imei");
            }
        }

        String md5 = (String) PrefsHelper.get(context, "imei_md5", "");
        if (!TextUtils.isEmpty(md5)) {
            if (md5.equals(md5("DEFAULT_IMEI"))) {
                PrefsHelper.remove("imei_md5");
            }
        }

        // The flag is written only after both checks, so an exception before this line means the
        // pass runs again next time.
        PrefsHelper.put(context, "imeis_flag", true);
    }

    // imei + android id + serial = md5
    public static String computeHash(String imei0, String phoneDna, String serial) {
        // Plain concatenation with no separator, e.g. "123" + "ab" + "x" hashes "123abx"; a null
        // part becomes the text "null" under Java string concatenation.
        return md5(imei0 + phoneDna + serial);
    }

    // 不存在的情况，则需要生成一个，并先清理旧版本遗留的值
    public static String getImei(Context context) {
        if (!TextUtils.isEmpty(cachedImei)) {
            return cachedImei;
        }

        clearLegacyImeis(context);

        cachedImei = (String) PrefsHelper.get(context, "imei", "");
        if (!TextUtils.isEmpty(cachedImei)) {
            return cachedImei;
        }

        // Reached only when nothing is stored; getRawImei also sets rawImei, which isDefaultImei
        // reads on the next line, so this order matters.
        cachedImei = computeHash(getRawImei(context), getAndroidId(context), Build.SERIAL);

        // A hash built from the marker is not persisted, so a later run computes it again.
        if (!isDefaultImei()) {
            PrefsHelper.put(context, "imei", cachedImei);
        }
        return cachedImei;
    }

    public static String getRawImei(Context context) {
        if (!TextUtils.isEmpty(rawImei)) {
            return rawImei;
        } else {
            try {
                // The preference holds the id's bytes in Base64 without line wrapping.
                rawImei = (String) PrefsHelper.get(context, "imei0_new", null);
                if (!TextUtils.isEmpty(rawImei)) {
                    byte[] imeiData = Base64.decode(rawImei, Base64.NO_WRAP);
                    // Decodes with the platform charset, the same one getBytes uses when the value
                    // is stored.
                    rawImei = new String(imeiData);
                    return rawImei;
                }

                // getDeviceId is called only with READ_PHONE_STATE granted; any other failure is
                // swallowed by the catch below.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    rawImei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                }

                if (!TextUtils.isEmpty(rawImei)) {
                    PrefsHelper.put(context, "imei0_new", Base64.encodeToString(rawImei.getBytes(), Base64.NO_WRAP));
                    return rawImei;
                }
            } catch (Throwable e) {
                // 读取失败时使用默认值
            }
            // The marker is cached in rawImei and is non-empty, so later getRawImei calls return
            // it without trying again; refreshRawImei is the path that reads the device again.
            rawImei = "DEFAULT_IMEI";

            return rawImei;
        }
    }


    public static String getImeiMd5(Context context) {
        if (!TextUtils.isEmpty(cachedImeiMd5)) {
            return cachedImeiMd5;
        }

        clearLegacyImeis(context);

        // 把之前保存的值取出来
        cachedImeiMd5 = (String) PrefsHelper.get(context, "imei_md5", "");
        if (!TextUtils.isEmpty(cachedImeiMd5)) {
            return cachedImeiMd5;
        }

            try {
                // Hashes the raw id alone, without Android ID or serial, so this differs from the
                // getImei value for the same device.
                cachedImeiMd5 = md5(getRawImei(context));
                if (!isDefaultImei()) {
                    PrefsHelper.put(context, "imei_md5", cachedImeiMd5);
                }
            } catch (Exception ex) {
                // On failure, "" is returned without being written to preferences.
                return "";
            }

            return cachedImeiMd5;
    }

    public static String getAndroidId(Context context) {
        // Re-queried on each call while the cached value is null or empty.
        if (TextUtils.isEmpty(DeviceInfo.androidId)) {
            DeviceInfo.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return DeviceInfo.androidId;
    }

    public static boolean isDefaultImei() {
        // Before getRawImei has run, rawImei is null and this returns false.
        return "DEFAULT_IMEI".equals(rawImei);
    }

    // md5
    public static String md5(String content) {
        return HashUtils.md5Hex(content);
    }


    public static int getVersionCode() {
        try {
            return AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 10000;
        }
    }

    // 缓存为空或为默认值时，重新尝试读取设备 imei
    public static String refreshRawImei(Context context) {
        // Tries again only when the current raw id is the marker or empty and the permission is
        // now granted.
        if ((Objects.equals(rawImei, "DEFAULT_IMEI") || TextUtils.isEmpty(rawImei))
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                rawImei = deviceId;
                PrefsHelper.put(context, "imei0_new", Base64.encodeToString(deviceId.getBytes(), Base64.NO_WRAP));
            }
        }
        // getRawImei returns a non-empty field as it is, so this yields the new id, or the old
        // marker if the read failed.
        return getRawImei(context);
    }


    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            // Uses the default display's width in pixels; 0 means not measured yet.
            screenWidth = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();
        }
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            screenHeight = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getHeight();
        }
        return screenHeight;
    }

    /**
     * App 版本号（versionName）。
     *
     * @return versionName
     */
    public static String getAppVersion() {
        // Null and empty both trigger a reload from the package info.
        if (appVersion == null || appVersion.length() == 0) {
            appVersion = getVersionName();
        }

        return appVersion;
    }

    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        try {
            // The kernel exposes the process's command line here; trim strips characters up to and
            // including space, which removes the NUL bytes that separate and end its arguments.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            processName = bufferedReader.readLine().trim();
            bufferedReader.close();
            return processName;
        } catch (Exception e) {
            // Failure returns the fallback name without caching it.
            return getProcessNameFallback();
        }
    }

    public static boolean isMainProcess() {
        // True only when the current process name equals the package name.
        return TextUtils.equals(AppContext.getApplication().getPackageName(), getProcessName());
    }

    public static String getBrand() {
        return brand;
    }

    public static String getFlavor() {
        return "official";
    }

    public static String getBuildType() {
        return "release";
    }

    public static String getDeviceId(Context context) {
        // Ignores the context and delegates to DeviceInfoHelper.
        return DeviceInfoHelper.getDeviceId();
    }

    public static String getClientId(Context context) {
        return "";
    }

    public static String getProcessNameFallback() {
        String name = ProcessUtils.getCurrentProcessName();
        // Uses ProcessUtils first and falls back to the process name in the application info when
        // it returns null or empty.
        return TextUtils.isEmpty(name) ? AppContext.getApplication().getApplicationInfo().processName : name;
    }
}
