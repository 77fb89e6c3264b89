/*
 * Static lookups for keys and app ids; each method returns a fixed constant.
 */
package unnamed;

public final class AppKeys {
    public static String getStatsKey() {
        return "";
    }

    public static String getWechatAppId() {
        return "wx0000000000000000";
    }

    public static String getOneKeyAppId() {
        return "";
    }

    public static String getOneKeyAppKey() {
        return "";
    }
}
