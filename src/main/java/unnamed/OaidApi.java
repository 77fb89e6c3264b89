package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the statistics SDK behind OaidProvider: this device has no OAID service, and
 * events are recorded through StatsTracker instead of being sent.
 */
public final class OaidApi {
    public static void requestOaid(OaidCallback callback) {
        callback.onOaid("");
    }

    public static void reset(Context context) {
    }

    public static void pause(Context context) {
    }

    public static void setCurPage(Context context, String page) {
    }

    public static void setPrePage(Context context, String curPage, String preId) {
    }

    public static void start(Context context, boolean debug, String appKey, String channel, boolean defer) {
    }

    public static void finish(Context context, boolean debug, String appKey, String channel, boolean defer) {
    }

    public static void sendStat(Context context, String eventId, Map<String, String> map, int count) {
        Map<String, Object> props = new LinkedHashMap<>();
        if (map != null) {
            props.putAll(map);
        }
        props.put("count", count);
        StatsTracker.record(eventId, props);
    }
}
