/*
 * Turns uncaught and caught exceptions into crash reports and then decides whether the process
 * ends. uncaughtException first screens a throwable through the optional filter, the
 * system-ignorable check and the known-system check. It then checks that the installed package is
 * consistent, picks a report type and calls recordException; catchAndReport samples caught
 * exceptions and calls the same method with type 1. recordException merges the cached device info
 * from getCrashInfo with fields for this report and builds a text form and a JSON form. It passes
 * both to an ExceptionInfoTask, and finishCrash then applies the ending for that type. The
 * handling flag is set once an uncaught crash starts, and after that caught reports return early.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The exception type ints used throughout map to names in getTypeName: 0 crash, 1 tryCatch, 2
 * reInstall, 3 plugin, 4 pluginReInstall, 5 pluginSaveMyself. Any other value also reads as crash.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Formats the Date field of each report and the modify-time fields, as date and time with
     * milliseconds.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss.SSS");
    /**
     * Fourteen-digit pattern running from year down to seconds with no separators.
     */
    public static final SimpleDateFormat compactTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    public final String tag = "CrashHandler";
    /**
     * This class never assigns context, crashDelegate or defaultHandler, so they must be set
     * before any report: getCrashInfo, buildBaseInfo and finishCrash dereference them.
     */
    public Context context;
    public CrashHandlerDelegate crashDelegate;
    /**
     * finishCrash forwards to this handler for type 0 when the delegate allows it, and for any
     * unknown type.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Optional. When it is set and its filter returns true, uncaughtException drops the throwable
     * with no report and no finishing step.
     */
    public ExceptionFilter exceptionFilter;

    /**
     * Filled once by getCrashInfo. Insertion order is kept, so text reports list keys in the order
     * they were added.
     */
    public LinkedHashMap<String, Object> infoCache = new LinkedHashMap<>();

    public CrashHandler() {
    }

    public CrashHandler(ExceptionInfoTask task) {
        this();
    }

    /**
     * Static accessors that expose this handler's context and delegate to code outside the class.
     */
    public static Context getContext(CrashHandler handler) {
        return handler.context;
    }

    public static CrashHandlerDelegate getDelegate(CrashHandler handler) {
        return handler.crashDelegate;
    }

    /**
     * Returns whatever instance CrashHandlerHolder supplies.
     */
    public static CrashHandler getInstance() {
        return CrashHandlerHolder.getInstance();
    }

    /**
     * Builds and dispatches one report, then ends the crash according to exceptionType. The
     * version, name and path arguments go under Crash* keys, separate from the cached VersionCode,
     * VersionName and InstallPath, so one report can show both the cached values and those read at
     * crash time.
     */
    public void recordException(LinkedHashMap<String, Object> crashInfo, Thread thread, Throwable throwable,
                                String stackTraceString, int exceptionType, String extraInfo,
                                int versionCode, String versionName, String installPath) {
        // When crashInfo comes from getCrashInfo it is the shared cache itself, so this report's
        // keys go into a copy and never reach later reports.
        crashInfo = new LinkedHashMap<>(crashInfo);
        // These fields are added after the copy, so any key they share with the cache, including
        // keys the delegate appends, overrides the cached value in this report only.
        crashInfo.putAll(buildBaseInfo(exceptionType, extraInfo));

        crashInfo.put("CrashVersionCode", versionCode);
        crashInfo.put("CrashVersionName", versionName);
        crashInfo.put("CrashInstallPath", installPath);
        // Records the modification time of the given path; getCrashInfo stores the same fact for
        // its own cached path under lastModifyTime.
        crashInfo.put("CrashLastModifyTime", dateTimeFormat.format(new Date(FileUtils.getFileModifyTime(installPath))));

        crashInfo.put("Signatures", ApkUtils.getSignatures(this.context.getPackageName()));

        Pair<String, JSONObject> infoEntry = buildExceptionInfo(crashInfo, throwable, stackTraceString);
        // Detects out-of-memory by text, so it is true whenever the trace names
        // java.lang.OutOfMemoryError anywhere, a cause included.
        boolean isOutOfMemory = isOutOfMemory(stackTraceString);
        handleExceptionInfo(thread, infoEntry.first, stackTraceString, infoEntry.second, isOutOfMemory, exceptionType);

        // Runs after handleExceptionInfo, so killing the process or forwarding to the default
        // handler comes only once the report task has been started or has run.
        finishCrash(exceptionType, thread, throwable);

    }

    /**
     * Always returns false, and both callers in this class ignore the result.
     */
    public final boolean onHandled(final Thread thread, final Throwable throwable) {
        return false;
    }

    /**
     * Reports a caught exception with a probability of sampleRate percent. Example: if the random
     * draw is 0..99, then % 100 + 1 maps it to 1..100. A sampleRate of 30 then passes draws 0..29,
     * 100 passes every draw and 0 passes none.
     */
    public void catchAndReport(final Throwable exception, final String extraInfo, final int sampleRate) {
        DebugLog.assertTrue(exception != null);
        if (exception == null) {
            return;
        }

        new StringBuilder().append("tryCatch() ").append(extraInfo);

        DebugLog.assertTrue(sampleRate >= 0 && sampleRate <= 100);
        if (!(RandomUtils.nextInt(100) % 100 + 1 <= sampleRate)) {
            return;
        }

        // Once uncaughtException has set handling, caught reports stop here and do not run
        // alongside the crash report.
        if (handling.get()) {
            return;
        }

        // The counter rises on every sampled report. Only the first three keep a trace and produce
        // a record, so the 4th report onward only bumps the count. Each report keeps the count
        // its own increment gave.
        int count = tryCatchCount.incrementAndGet();

        String stackTraceString = Log.getStackTraceString(exception);
        new StringBuilder().append("tryCatch() ").append(count).append(" ").append(stackTraceString);
        if (count <= 3) {
            tryCatchTraces.put(count, stackTraceString);
        }

        if(count <= 3) {
            // Version, name and path come from the cached device info, so for caught reports the
            // Crash* fields repeat the cached values. A missing VersionCode reaches the parser as
            // the text "null".
            LinkedHashMap<String, Object> crashInfo = getCrashInfo();
            int versionCode = IntParser.parseInt(String.valueOf(crashInfo.get("VersionCode")));
            String versionName = String.valueOf(crashInfo.get("VersionName"));
            String installPath = String.valueOf(crashInfo.get("InstallPath"));
            Thread currentThread = Thread.currentThread();
            // Type 1 makes finishCrash return without ending the process. When this runs on the
            // main thread, the report task also moves to a new thread.
            recordException(crashInfo, currentThread, exception, stackTraceString, 1, extraInfo, versionCode, versionName, installPath);
        }

        onHandled(Thread.currentThread(), exception);

    }

    /**
     * Adds at most the keys trycatch_1 to trycatch_3, one per stored trace. ConcurrentHashMap does
     * not promise an iteration order, so their order in the report is not fixed by this loop.
     */
    public final void addTryCatchInfo(Map<String, Object> crashInfo) {
        for (Map.Entry<Integer, String> entry : tryCatchTraces.entrySet()) {
            crashInfo.put("trycatch_" + entry.getKey(), entry.getValue());
        }
    }

    /**
     * Matches two exceptions raised on system threads. The first is a TimeoutException whose
     * message names a finalize() on an android., com.android. or java. class and whose trace runs
     * in the finalizer daemon. The second is an IllegalStateException about parcelling a recycled
     * bitmap, thrown on a theme service thread. A null message is treated as empty, so the string
     * tests simply fail.
     */
    public final boolean isSystemIgnorable(Throwable throwable, String stackTraceString) {
        final String messages = throwable.getMessage() == null ? "" : throwable.getMessage();

        final Throwable cause = throwable.getCause() == null ? new Throwable() : throwable.getCause();

        boolean isFinalizerTimeout = (throwable instanceof TimeoutException
                && (messages.startsWith("android.") || messages.startsWith("com.android.") || messages.startsWith("java."))
                && messages.contains(".finalize() timed out after")
                && stackTraceString.contains("java.lang.Daemons$FinalizerDaemon.run"));

        boolean isXiaomiRecycledBmpException = throwable instanceof IllegalStateException
                && messages.equals("Can't parcel a recycled bitmap")
                && stackTraceString.contains("miui.content.res.ThemeRuntimeManager$ThemeServiceThread.run");

        if (isFinalizerTimeout || isXiaomiRecycledBmpException) {
            return true;
        }

        return false;
    }

    /**
     * A rate of 100 keeps every report, as long as the draw in catchAndReport falls in 0..99.
     */
    public void reportCaught(Throwable throwable, String extraInfo) {
        catchAndReport(throwable, extraInfo, 100);
    }

    public final void handleExceptionInfo(Thread thread, String crashMessage, String stackTraceString, JSONObject jsonObject, boolean isOutOfMemory, int exceptionType) {
        Runnable task = new ExceptionInfoTask(this, crashMessage, stackTraceString, jsonObject, isOutOfMemory, exceptionType);

        // caught exceptions on the main thread are handled on a separate thread
        if (exceptionType == 1 && TaskRunner.getMainThreadId() == TaskRunner.getCurrentThreadId()) {
            ThreadUtils.newThread("CrashHandler-handleExceptionInfo", task).start();
        } else {
            // Every other case runs inline on the calling thread. For uncaught crashes the task
            // therefore completes before finishCrash can kill the process or hand off to the
            // default handler.
            task.run();

        }
    }

    /**
     * Chooses how a report ends. Type 0 forwards to the default handler when the delegate allows
     * it and otherwise kills the process. Types 2, 3 and 4 kill the process, 1 and 5 return and
     * let execution continue, and any other value forwards to the default handler. A null
     * throwable skips all of this.
     */
    public final void finishCrash(int exceptionType, Thread thread, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        switch (exceptionType) {
            case 0:
                // The return keeps killProcess from running as well, leaving what happens next to
                // the default handler.
                if (crashDelegate.isDefaultHandlerEnabled()) {
                    defaultHandler.uncaughtException(thread, throwable);
                    return;
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case 1:
                break;
            case 2:
            case 3:
            case 4:
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case 5:
                break;

            default:
                defaultHandler.uncaughtException(thread, throwable);
                break;
        }

    }

    /**
     * Counts each sampled caught report that got past the handling check. buildBaseInfo reads it
     * without incrementing, so a crash report shows how many caught reports came before it.
     */
    public AtomicInteger tryCatchCount = new AtomicInteger(0);
    /**
     * uncaughtException sets this, and nothing in this class clears it; from then on
     * catchAndReport drops every report.
     */
    public AtomicBoolean handling = new AtomicBoolean(false);

    /**
     * Holds the traces of the first three caught reports, keyed by count 1 to 3. It is a
     * concurrent map because caught reports can come from different threads.
     */
    public ConcurrentHashMap<Integer, String> tryCatchTraces = new ConcurrentHashMap<>();

    /**
     * Builds the fields that differ per report. Example: the second caught report gets type
     * tryCatch and tryCatchCount tryCatch_2. An uncaught type 0 crash after two caught reports
     * gets crash_2. ElapsedRealtime is the milliseconds since DebugLog's recorded start.
     */
    public final Map<String, Object> buildBaseInfo(int exceptionType, String extraInfo) {
        LinkedHashMap<String, Object> crashInfo = new LinkedHashMap<>();
        crashInfo.put("type", getTypeName(exceptionType));
        crashInfo.put("tryCatchCount", getTypeName(exceptionType) + "_" + tryCatchCount.get());
        crashInfo.put("Date", dateTimeFormat.format(new Date()));
        crashInfo.put("ProcessId", android.os.Process.myPid());
        crashInfo.put("ThreadId", TaskRunner.getCurrentThreadId());
        crashInfo.put("ElapsedRealtime", SystemClock.elapsedRealtime() - DebugLog.startElapsedRealtime);
        crashInfo.put("Assets", crashDelegate.getAssets());
        // Uncaught crashes pass null here, so their reports carry no extraInfo key.
        if (!TextUtils.isEmpty(extraInfo)) {
            crashInfo.put("extraInfo", extraInfo);
        }
        // The delegate receives the map after the standard keys are in, so it can add more keys or
        // overwrite any of them.
        crashDelegate.appendCrashInfo(crashInfo);
        // Only caught reports carry the saved traces.
        if (exceptionType == 1) {
            addTryCatchInfo(crashInfo);
        }

        return crashInfo;
    }

    public final boolean isOutOfMemory(String stackTraceString) {
        return stackTraceString.contains("java.lang.OutOfMemoryError");
    }

    public final String getTypeName(int exceptionType) {
        if (exceptionType == 1) return "tryCatch";
        if (exceptionType == 2) return "reInstall";
        if (exceptionType == 3) {return "plugin";}
        if (exceptionType == 4) {return "pluginReInstall";}
        if (exceptionType == 5) {return "pluginSaveMyself";}
        return "crash";
    }

    /**
     * Fills the cache on the first call and returns the same map afterwards. Callers get the live
     * map, not a copy. Synchronized, so no caller sees the map while another fills it.
     */
    public final synchronized LinkedHashMap<String, Object> getCrashInfo() {
        // Emptiness is the only sign that the cache is filled. If a lookup below throws partway,
        // the entries already put stay, and later calls return that partial map without retrying.
        if (infoCache.isEmpty()) {
            synchronized (infoCache) {
                if (infoCache.isEmpty()) {
                    // Read once and used for both InstallPath and lastModifyTime, so the two
                    // describe the same file.
                    String selfInstallPath = ApkUtils.getSelfInstallPath();
                    // Each addSplit call comes right after the lookup whose label it passes.
                    ReflectiveTimingLogger.getInstance().addSplit("ApkUtils.getSelfInstallPath");
                    infoCache.put("AppPkgName", context.getPackageName());
                    infoCache.put("Debug", DeviceInfo.isDebuggable());
                    ReflectiveTimingLogger.getInstance().addSplit("DeviceUtils.isDebuggable");
                    infoCache.put("VersionCode", DeviceInfo.getVersionCode());
                    ReflectiveTimingLogger.getInstance().addSplit("DeviceUtils.getVersionCode");
                    infoCache.put("VersionName", DeviceInfo.getVersionName());
                    ReflectiveTimingLogger.getInstance().addSplit("DeviceUtils.getVersionName");
                    infoCache.put("InstallPath", selfInstallPath);
                    infoCache.put("ProcessName", ProcessUtils.getCurrentProcessName());
                    ReflectiveTimingLogger.getInstance().addSplit("ProcessUtils.getCurrentProcessName");
                    infoCache.put("lastModifyTime", dateTimeFormat.format(new Date(FileUtils.getFileModifyTime(selfInstallPath))));
                    ReflectiveTimingLogger.getInstance().addSplit("FileUtils.getFileModifyTime");
                    infoCache.put("m", DeviceInfo.getImeiMd5(context));
                    ReflectiveTimingLogger.getInstance().addSplit("DeviceUtils.getIMEIMd5");
                    infoCache.put("m2", DeviceInfo.getImei(context));
                    ReflectiveTimingLogger.getInstance().addSplit("DeviceUtils.getIMEI2");
                    infoCache.put("BuildId", crashDelegate.getBuildId());
                    ReflectiveTimingLogger.getInstance().addSplit("crashHandlerDelegate.getBuildId");
                    // The keys are written in system-property form, and each value is the matching
                    // android.os.Build field; gsm.version.baseband takes Build.getRadioVersion().
                    infoCache.put("ro.product.board", Build.BOARD);
                    infoCache.put("ro.bootloader", Build.BOOTLOADER);
                    infoCache.put("ro.product.brand", Build.BRAND);
                    infoCache.put("ro.product.cpu.abi", Build.CPU_ABI);
                    infoCache.put("ro.product.cpu.abi2", Build.CPU_ABI2);
                    infoCache.put("ro.product.device", Build.DEVICE);
                    infoCache.put("ro.build.display.id", Build.DISPLAY);
                    infoCache.put("ro.build.fingerprint", Build.FINGERPRINT);
                    infoCache.put("ro.hardware", Build.HARDWARE);
                    infoCache.put("ro.build.host", Build.HOST);
                    infoCache.put("ro.build.id", Build.ID);
                    infoCache.put("ro.product.manufacturer", Build.MANUFACTURER);
                    infoCache.put("ro.product.model", Build.MODEL);
                    infoCache.put("ro.product.name", Build.PRODUCT);
                    infoCache.put("gsm.version.baseband", Build.getRadioVersion());
                    infoCache.put("ro.build.tags", Build.TAGS);
                    infoCache.put("ro.build.type", Build.TYPE);
                    infoCache.put("ro.build.user", Build.USER);
                    infoCache.put("ro.build.version.codename", Build.VERSION.CODENAME);
                    infoCache.put("ro.build.version.incremental", Build.VERSION.INCREMENTAL);
                    infoCache.put("ro.build.version.release", Build.VERSION.RELEASE);
                    infoCache.put("ro.build.version.sdk", Build.VERSION.SDK_INT);
                }
            }
        }
        return infoCache;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {

        String stackTraceString = Log.getStackTraceString(throwable);

        // A filter match ends handling here: no report, no default handler, no kill.
        if (this.exceptionFilter != null && this.exceptionFilter.filter(throwable, stackTraceString)) {
            return;
        }

        // Ignorable system throwables become a caught report (type 1, rate 100). That path neither
        // kills the process nor calls the default handler.
        if (isSystemIgnorable(throwable, stackTraceString)) {
            reportCaught(throwable, "uncaughtException isCanIgnoreSystemThrowable");
            return;
        }

        // Starts at 1, meaning the package is not verified, and only the consistency check below
        // lowers it to 0. The value 1 is never passed on, because the mapping further down turns
        // it into 2 or 4.
        int exceptionType = 1;
        DebugLog.assertTrue(throwable != null);
        if (throwable == null) {
            return;
        }
        // From here on, catchAndReport returns early.
        handling.set(true);
        crashDelegate.onCrash();

        LinkedHashMap<String, Object> crashInfo = getCrashInfo();
        String installPath = String.valueOf(crashInfo.get("InstallPath"));
        int packageVersion = 0;
        String packageVersionName = null;
        String selfInstallPath = null;
        try {
            // Any failure here leaves packageVersion at 0, which fails the first test below. That
            // includes a null PackageInfo when the archive at installPath cannot be parsed.
            Context ctx = AppContext.get();
            PackageInfo packageInfo = ctx.getPackageManager().getPackageArchiveInfo(installPath, 0);
            packageVersion = packageInfo.versionCode;
            packageVersionName = packageInfo.versionName;

            selfInstallPath = ApkUtils.getSelfInstallPath();
        } catch (Throwable t) {
        }

        // an ordinary crash only when the installed package is consistent and the crash is not a known system one
        if (packageVersion != 0
                && String.valueOf(packageVersion).equals(String.valueOf(crashInfo.get("VersionCode")))
                && packageVersion == crashDelegate.getVersionCode()
                && !TextUtils.isEmpty(selfInstallPath) && selfInstallPath.equals(installPath)
                && crashDelegate.getAssets() != null
                && crashInfo.get("ProcessName") != null
                && ProcessUtils.getCurrentProcessName() != null
                && !isKnownSystemCrash(throwable, stackTraceString)) {
            // Example: the archive, the cache and the delegate all give versionCode 120, the
            // install paths match, assets and process names are present, and no known-system
            // pattern matches, so the type is 0. A cached 119 against an archive 120 leaves it at
            // 1.
            exceptionType = 0;
        }

        // Maps to the reported type. Non-plugin: 0 stays 0 (crash) and 1 becomes 2 (reInstall).
        // Plugin: 0 becomes 3 (plugin) and 1 becomes 4 (pluginReInstall). Only type 0 can reach
        // the default handler; 2, 3 and 4 kill the process in finishCrash.
        int finalExceptionType = 0;
        if (!crashDelegate.isPlugin()) {
            if (exceptionType != 0) {
                finalExceptionType = 2;
            }
        } else {
            finalExceptionType = 3;
            if (exceptionType != 0) {
                finalExceptionType = 4;
            }
        }

        // The Crash* fields get the archive's version data and the freshly read path, which stay 0
        // or null when that lookup failed.
        recordException(crashInfo, thread, throwable, stackTraceString, finalExceptionType, null, packageVersion, packageVersionName, selfInstallPath);
        onHandled(thread, throwable);
    }

    /**
     * Builds both forms in one pass. The text has one key:value line per entry and ends with a
     * stack-trace header line, while the trace itself is not appended and goes to the task
     * separately. The JSON has the same keys plus exception_message and _exception_detail, which
     * is the trace's default-charset bytes Base64-encoded without line breaks.
     */
    public final Pair<String, JSONObject> buildExceptionInfo(LinkedHashMap<String, Object> crashInfo, Throwable throwable, String stackTraceString) {
        JSONObject jsonObject = new JSONObject();
        StringBuilder builder = new StringBuilder();
        // A JSONException, such as one from a non-finite number value, stops the loop and skips
        // the two exception keys. Both forms keep the entries added before it, and the header line
        // is still appended.
        try {
            for (Map.Entry<String, Object> entry : crashInfo.entrySet()) {
                String k = entry.getKey();
                Object v = entry.getValue();
                builder.append(k + ":" + v + "\n");
                jsonObject.put(k, v);
            }
            jsonObject.put("exception_message", throwable.getLocalizedMessage());
            jsonObject.put("_exception_detail", new String(Base64.encode(stackTraceString.getBytes(), Base64.NO_WRAP)));
        } catch (JSONException e) {
        }
        builder.append("----------------------------Exception StackTrace:\n");
        return new Pair<>(builder.toString(), jsonObject);
    }

    /**
     * Returns true when message and trace patterns point to a failure in system code. A match
     * keeps uncaughtException from type 0, so the report becomes reInstall or pluginReInstall and
     * the process is killed rather than handed to the default handler.
     */
    public final boolean isKnownSystemCrash(Throwable throwable, String stackTrace) {
        if (throwable instanceof WrappedThrowable) {
            // 取原始异常对象，对其进行特殊场景分析
            throwable = ((WrappedThrowable) throwable).getOriginal();
        }

        // Walks up to three levels of cause. A missing cause becomes a bare Throwable, so
        // instanceof tests on it fail and its message reads as empty instead of null. Example:
        // RuntimeException("Package manager has died") caused by DeadObjectException sets
        // packageManagerTest0.
        Throwable lvl1 = throwable;
        String lvl1Message = lvl1.getMessage() == null ? "" : lvl1.getMessage();
        Throwable lvl2 = lvl1.getCause() == null ? new Throwable() : lvl1.getCause();
        String lvl2Message = lvl2.getMessage() == null ? "" : lvl2.getMessage();
        Throwable lvl3 = lvl2.getCause() == null ? new Throwable() : lvl2.getCause();
        String lvl3Message = lvl3.getMessage() == null ? "" : lvl3.getMessage();

        boolean packageManagerTest0 = lvl1 instanceof RuntimeException && lvl1Message.contains("Package manager has died")
                && lvl2 instanceof DeadObjectException;//is android exception
        boolean packageManagerTest1 = lvl1 instanceof RuntimeException && lvl2 instanceof RuntimeException
                && lvl2Message.contains("Package manager has died")
                && lvl3 instanceof DeadObjectException;//is android exception

        // These tests pair an exception shape with framework method names in the trace, such as
        // startService or registerReceiver. The same exception type thrown only from app code
        // therefore does not match.
        boolean remoteCallTest2 = lvl1 instanceof RuntimeException && lvl2 instanceof SecurityException
                && lvl2Message.contains("Service process is bad")
                && stackTrace.contains("android.content.ContextWrapper.startService");//is android exception
        boolean remoteCallTest3 = lvl1 instanceof SecurityException && lvl1Message.contains("Service process is bad")
                && stackTrace.contains("android.content.ContextWrapper.startService");//is android exception
        boolean remoteCallTest4 = lvl1 instanceof RuntimeException && lvl2 instanceof SecurityException
                && lvl2Message.contains("process is bad")
                && stackTrace.contains("android.content.ContextWrapper.startService");//is android exception
        boolean remoteCallTest5 = lvl1 instanceof RuntimeException && lvl2 instanceof NullPointerException
                && stackTrace.contains("android.os.Parcel.readException")
                && stackTrace.contains("android.content.ContextWrapper.startService");//is android exception
        boolean remoteCallTest6 = lvl1 instanceof NullPointerException
                && stackTrace.contains("android.os.Parcel.readException")
                && stackTrace.contains("android.content.ContextWrapper.bindService");//is android exception
        boolean remoteCallTest7 = lvl1 instanceof NullPointerException
                && stackTrace.contains("android.os.Parcel.readException")
                && stackTrace.contains("android.app.Service.stopSelf");//is android exception
        boolean remoteCallTest8 = lvl1 instanceof NullPointerException
                && stackTrace.contains("android.os.Parcel.readException")
                && stackTrace.contains("android.app.AlarmManager.set");//is android exception
        boolean remoteCallTest9 = lvl1 instanceof NullPointerException
                && stackTrace.contains("android.os.Parcel.readException")
                && stackTrace.contains("android.app.ActivityThread.completeRemoveProvider");//is android exception
        boolean remoteCallTest10 = lvl1 instanceof RuntimeException && lvl2 instanceof SecurityException && lvl2Message.contains("Unable to find app for caller")
                && stackTrace.contains("android.os.Parcel.readException")
                && stackTrace.contains("android.content.ContextWrapper.registerReceiver");//is android exception
        boolean remoteCallTest11 = lvl1 instanceof RuntimeException && lvl2 instanceof RuntimeException && lvl3 instanceof SecurityException && lvl3Message.contains("Unable to find app for caller")
                && stackTrace.contains("android.os.Parcel.readException")
                && stackTrace.contains("android.content.ContextWrapper.registerReceiver");//is android exception

        boolean huaweiTest0 = lvl1.getClass().getName().equals("android.app.RemoteServiceException") && lvl1Message.contains("Bad notification posted from package")
                && lvl1Message.contains("Couldn't expand RemoteViews for") && stackTrace.contains("android.app.ActivityThread$H.handleMessage");//is android exception
        boolean huaweiTest1 = lvl1.getClass().getName().equals("android.app.RemoteServiceException") && lvl1Message.contains("Bad notification posted from package") && lvl1Message.contains("Couldn't create icon")
                && stackTrace.contains("android.app.ActivityThread$H.handleMessage");//is android exception
        boolean huaweiTest2 = lvl1 instanceof RuntimeException && lvl2 instanceof NullPointerException
                && stackTrace.contains("android.os.Parcel.readException")
                && stackTrace.contains("android.app.NotificationManager.notify");//is android exception
        boolean huaweiTest3 = lvl1 instanceof RuntimeException && lvl2 instanceof ClassNotFoundException
                && lvl1Message.contains("Unable to get provider") && stackTrace.contains("android.app.ActivityThread.installProvider");//is android exception
        // These compare the start of the trace. They match only when the NullPointerException has
        // no message, or exactly the one shown, and its top frame is the named ActivityThread
        // method.
        boolean huaweiTest4 = lvl1 instanceof NullPointerException && stackTrace.startsWith(NullPointerException.class.getName() + "\n\tat android.app.ActivityThread.handleStopActivity");
        boolean huaweiTest5 = lvl1 instanceof NullPointerException && stackTrace.startsWith(NullPointerException.class.getName() + ": Attempt to read from field 'android.app.Activity android.app.ActivityThread$ActivityClientRecord.activity' on a null object reference\n\tat android.app.ActivityThread.handleStopActivity");
        boolean huaweiTest6 = lvl1 instanceof NullPointerException && stackTrace.startsWith(NullPointerException.class.getName() + "\n\tat android.app.ActivityThread.handleResumeActivity");
        boolean huaweiTest7 = lvl1 instanceof NullPointerException && stackTrace.startsWith(NullPointerException.class.getName() + "\n\tat android.app.ActivityThread.handleTrimMemory");

        boolean certainSystemTest0 = lvl1 instanceof IllegalArgumentException && lvl1Message.contains("Receiver requested to register for uid")
                && lvl1Message.contains("was previously registered for uid");//is android exception
        boolean certainSystemTest1 = lvl1 instanceof RuntimeException && lvl2 instanceof IllegalArgumentException && lvl2Message.contains("Receiver requested to register for uid")
                && lvl2Message.contains("was previously registered for uid");//is android exception

        boolean certainSystemTest2 = lvl1 instanceof IllegalArgumentException && lvl1Message.contains("Receiver requested to register for pid")
                && lvl1Message.contains("was previously registered for pid");//is android exception
        boolean certainSystemTest3 = lvl1 instanceof RuntimeException && lvl2 instanceof IllegalArgumentException && lvl2Message.contains("Receiver requested to register for pid")
                && lvl2Message.contains("was previously registered for pid");//is android exception
        boolean certainSystemTest4 = lvl1 instanceof RuntimeException && lvl2 instanceof RuntimeException && lvl3 instanceof IllegalArgumentException
                && lvl3Message.contains("Receiver requested to register for uid")
                && lvl3Message.contains("was previously registered for uid");//is android exception
        boolean certainSystemTest5 = lvl1 instanceof RuntimeException && lvl2 instanceof SecurityException && lvl2Message.contains("Given caller package") && lvl2Message.contains("is not running in process")
                && stackTrace.contains("android.content.ContextWrapper.registerReceiver");//is android exception
        boolean certainSystemTest6 = lvl1 instanceof SecurityException && lvl1Message.contains("get application info: Neither user") && lvl1Message.contains("nor current process has android.permission.INTERACT_ACROSS_USERS")
                && stackTrace.contains("android.app.AlarmManager.set");//is android exception
        boolean certainSystemTest7 = lvl1 instanceof RuntimeException && lvl2 instanceof SecurityException && lvl2Message.contains("get application info: Neither user") && lvl2Message.contains("nor current process has android.permission.INTERACT_ACROSS_USERS")
                && stackTrace.contains("android.app.AlarmManager.set");//is android exception

        // Applies only to one manufacturer and only on API levels 21 and 22.
        boolean samsungException5 = Build.MANUFACTURER.equalsIgnoreCase("samsung") &&
                (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) //5.0 5.1
                && lvl1 instanceof NullPointerException
                && lvl1Message.contains("Attempt to read from field 'char[] java.lang.String.value' on a null object reference")
                && stackTrace.contains("android.media.session.MediaSessionLegacyHelper.getHelper");

        // Every pattern is computed before this OR, so each one is evaluated even when an earlier
        // one matches, and the order has no effect on the result.
        return packageManagerTest0 || packageManagerTest1
                || remoteCallTest2 || remoteCallTest3 || remoteCallTest4 || remoteCallTest5 || remoteCallTest6 || remoteCallTest7 || remoteCallTest8 || remoteCallTest9 || remoteCallTest10 || remoteCallTest11
                || huaweiTest0 || huaweiTest1 || huaweiTest2 || huaweiTest3 || huaweiTest4 || huaweiTest5 || huaweiTest6 || huaweiTest7
                || certainSystemTest0 || certainSystemTest1 || certainSystemTest2 || certainSystemTest3 || certainSystemTest4 || certainSystemTest5 || certainSystemTest6 || certainSystemTest7
                || samsungException5;
    }
}
