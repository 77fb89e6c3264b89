/*
 * Collects analytics events as ordered maps in a static synchronized list, alongside the channel,
 * user and version values that setters keep in volatile fields. Every public event method funnels
 * into record, which writes the event id first, then the properties, then the current userId under
 * "user". preInit stores the channel and sets preInitialized; init stores the channel and sets
 * initialized to its enabled argument.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the statistics SDK: events are recorded in memory, nothing is sent.
 */
public final class StatsTracker {
    /**
     * synchronizedList guards each single add, but code that iterates events must hold the list's
     * own lock while doing so.
     */
    public static final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());
    public static volatile boolean preInitialized;
    public static volatile boolean initialized;
    public static volatile String channel;
    public static volatile String userId;
    public static volatile String loginType;
    public static volatile String versionCode;

    public static void preInit(Context context, boolean debug, String secret, String appKey, String channelName) {
        channel = channelName;
        preInitialized = true;
    }

    public static void init(Context context, boolean debug, String secret, String appKey, String channelName, boolean enabled) {
        channel = channelName;
        initialized = enabled;
    }

    public static void setUser(String id, String type) {
        userId = id;
        loginType = type;
    }

    public static void clearUser() {
        userId = null;
        loginType = null;
    }

    public static String getAnonymousId() {
        return DeviceInfoHelper.getDeviceId();
    }

    public static void setVersionCode(String code) {
        versionCode = code;
    }

    /**
     * Keys from props are copied after id, so a property named "id" replaces the id value, and
     * "user" is written last, replacing any "user" property. For example, record("x", {"id": "y"})
     * stores {id=y, user=<current userId>}. A null props map records only id and user.
     */
    static void record(String id, Map<String, ?> props) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", id);
        if (props != null) {
            event.putAll(props);
        }
        event.put("user", userId);
        events.add(event);
    }

    /**
     * Positional values go under keys a, b and c, with nulls kept. For example,
     * trackAction("play", "tap") records {id=action, a=play, b=tap, c=null, user=<current
     * userId>}.
     */
    static void record(String id, Object a, Object b, Object c) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("a", a);
        props.put("b", b);
        props.put("c", c);
        record(id, props);
    }

    public static void onEvent(String id, String a, String b, String c) {
        record(id, a, b, c);
    }

    public static void onEvent(String id, Map<String, ?> props) {
        record(id, props);
    }

    public static void onEvent(String page, String action, String type) {
        record(page, action, type, null);
    }

    public static void onEventMap(String id, Map<String, ?> props) {
        record(id, props);
    }

    public static void trackEvent(String id, String a, String b, String c) {
        record(id, a, b, c);
    }

    public static void trackEvent(String id) {
        record(id, null, null, null);
    }

    public static void trackAction(String action, String type) {
        record("action", action, type, null);
    }

    public static void trackUserAction(String action, String type) {
        record("user_action", action, type, null);
    }

    public static void logEvent(String id, String a, String b, String c) {
        record(id, a, b, c);
    }

    public static void logEvent(String id, String a, String b) {
        record(id, a, b, null);
    }

    public static void track(String id, String a, String b, String c) {
        record(id, a, b, c);
    }

    /**
     * The first argument becomes the event id and the second is stored under key a, so track("x",
     * "y") records {id=x, a=y, b=null, c=null, user=<current userId>}.
     */
    public static void track(String a, String b) {
        record(a, b, null, null);
    }

    public static void track(String a, String b, String c) {
        record(a, b, c, null);
    }

    public static void report(String id, String a, String b, String c) {
        record(id, a, b, c);
    }

    /**
     * amount is boxed as a Double under key c, unlike the String values the other methods here
     * pass.
     */
    public static void trackPayment(String sn, String currency, double amount) {
        record("payment", sn, currency, amount);
    }
}
