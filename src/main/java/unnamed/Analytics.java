/*
 * Singleton whose instance methods build property maps for StatsTracker and whose static methods
 * pass their arguments straight to StatsTracker or EventTracker. init and start only set the two
 * volatile flags.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the reporting service (types 1 activation, 2 register, 3 pay, 4 VIP page,
 * 6 start pay): reports are recorded through StatsTracker, nothing is sent.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    public volatile boolean initialized;
    public volatile boolean started;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /**
     * Same instance as getInstance.
     */
    public static Analytics get() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public void start() {
        started = true;
    }

    /**
     * Type goes in first, then each param under its key's string form, so a param keyed type
     * overwrites it. Example: report(3, {price=9}) records report with {type=3, price=9}.
     */
    public void report(int type, Map<?, ?> params) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("type", type);
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                props.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        StatsTracker.record("report", props);
    }

    /**
     * trackEvent and logEvent make the same call, with no properties.
     */
    public void trackEvent(String name) {
        StatsTracker.record(name, null, null, null);
    }

    public void logEvent(String name) {
        StatsTracker.record(name, null, null, null);
    }

    /**
     * Records type and data under a request event; null data still adds the key with a null value.
     */
    public void request(int type, Object data, Object callback) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("type", type);
        props.put("data", data);
        StatsTracker.record("request", props);
    }

    public static void logEvent(String action, String type) {
        StatsTracker.logEvent(action, type, null);
    }

    public static void logEvent(String page, String action, String type, String attr) {
        EventTracker.report(page, action, type, attr);
    }

    public static void logEventWithOptions(String page, String action, String type, String attr, int mask, Object marker) {
        // Mask and marker pass on unchanged to EventTracker's default-argument variant.
        EventTracker.report$default(page, action, type, attr, mask, marker);
    }

    public static void track(String action, String type) {
        StatsTracker.track(action, type);
    }

    public static void track(String page, String action, String type) {
        StatsTracker.track(page, action, type);
    }

    public static void trackEvent(String id, String a, String b, String c) {
        StatsTracker.trackEvent(id, a, b, c);
    }

    /**
     * Recorded under pay_result with the price as a double and priceCny as any object.
     */
    public static void trackPayResult(String payType, double price, Object priceCny) {
        StatsTracker.record("pay_result", payType, price, priceCny);
    }

    public static void trackVipEvent(String id, String returnUrl, String extras) {
        StatsTracker.trackEvent(id, returnUrl, extras, null);
    }
}
