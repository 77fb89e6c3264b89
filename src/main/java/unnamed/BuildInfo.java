/*
 * Mutable static build fields without initializers; they stay false, 0 or null unless assigned.
 */
package unnamed;

public final class BuildInfo {
    public static boolean isDebug;
    public static boolean isTest;
    public static String applicationId;
    public static String packageName;
    public static int versionCode;
    public static String versionName;
    public static String flavor;
    public static String buildType;
    public static String appName;
    public static boolean logEnabled;
    public static boolean strictMode;
}
