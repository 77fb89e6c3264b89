package unnamed;

public final class AppKeys {
    public static String getStatsKey() {
        return "";
    }

    public static String getWechatAppId() {
        return "";
    }

    public static String getOneKeyAppId() {
        return "";
    }

    public static String getOneKeyAppKey() {
        return "";
    }
}
