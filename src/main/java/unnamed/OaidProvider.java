/*
 * Supplies the device OAID and forwards page tracking and statistics events to OaidApi. The OAID
 * is cached in a static field and in default shared preferences; empty values and three all-zero
 * forms count as invalid and trigger a request to OaidApi. A double-checked singleton serves the
 * instance methods. Events are queued while deferEvents is set by init, and finish clears the flag
 * and replays the queue, enriching each event with session, device and page fields.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OaidProvider implements OaidInterface {

    public static volatile String cachedOaid;
    public volatile static OaidInterface instance;
    public volatile boolean deferEvents;
    public List<Map<String, String>> pendingEvents = new ArrayList();
    public String curPage = "";
    public String prePage = "";
    public static final String sessionId = UUID.randomUUID().toString();

    /**
     * 异步加载OAID
     */
    public static void getOaid(final Context context, final OaidCallback callback) {
        if (callback == null) {
            return;
        }
        // The preference read happens only while the static cache is empty, so later calls are
        // served from memory.
        if (TextUtils.isEmpty(cachedOaid) && context != null) {
            cachedOaid = loadOaid(context);
        }
        if (!isInvalidOaid(cachedOaid)) {
            callback.onOaid(cachedOaid);
        } else {
            // For a missing or all-zero value, the callback is reached through OaidApi.requestOaid
            // and onOaidLoaded rather than directly.
            OaidApi.requestOaid(str -> onOaidLoaded(callback, context, str));
        }

    }

    /**
     * An empty reply leaves the cache and preference untouched and reports ""; any non-empty
     * reply, even an all-zero one, is cached, saved and reported.
     */
    public static void onOaidLoaded(OaidCallback callback, Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            cachedOaid = str;
            if (context != null) {
                saveOaid(context, cachedOaid);
            }
            str = cachedOaid;
        } else {
            str = "";
        }
        callback.onOaid(str);
    }

    public static void saveOaid(Context context, String str) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IdentifierHelper_OAID", str).apply();
    }

    public static boolean isInvalidOaid(String str) {
        return TextUtils.isEmpty(str) || str.equals("00000000-0000-0000-0000-000000000000") || str.equals("00000000000000000000000000000000") || str.equals("0000000000000000");
    }


    public static String loadOaid(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IdentifierHelper_OAID", "");
    }

    public static OaidInterface getInstance() {
        if (instance == null) {
            synchronized (OaidProvider.class) {
                // The second null check under the lock stops two threads from each creating an
                // instance; the volatile field makes the finished object visible to others.
                if (instance == null) {
                    instance = new OaidProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public String getDeviceId() {
        return DeviceInfo.getImei(AppContext.getContext());
    }

    @Override
    public void reset(String str) {
        OaidApi.reset(AppContext.getContext());
    }

    @Override
    public void pause() {
        OaidApi.pause(AppContext.getContext());
    }

    @Override
    public void setCurPage(String str) {
        if (!TextUtils.isEmpty(str)) {
            OaidApi.setCurPage(AppContext.getContext(), str);
            this.curPage = str;
        }
    }

    @Override
    public void setPrePage(String curPage, String preId) {
        if (!TextUtils.isEmpty(curPage)) {
            OaidApi.setPrePage(AppContext.getContext(), curPage, preId);
            this.prePage = curPage;
        }
    }

    /**
     * The deferEvents guard matters because onEvent would otherwise add to the list being
     * iterated. The two stat_event keys are removed before replay, so the forwarded map holds only
     * the caller's own entries.
     */
    public synchronized void flushPendingEvents() {
        if (!deferEvents) {
            for (Map<String, String> map : pendingEvents) {
                String eventId = map.get("stat_event_id");
                int count = ParseUtil.parseInt(map.get("stat_event_acc"), 1);
                map.remove("stat_event_id");
                map.remove("stat_event_acc");
                onEvent(eventId, map, count);
            }
            pendingEvents.clear();
        }
    }

    @Override
    public void init(Context context, boolean debug, String secret, String appKey, String channel, boolean defer) {
        this.deferEvents = defer;
        OaidApi.start(context, debug, appKey, channel, defer);
    }

    @Override
    public void finish(Context context, boolean debug, String secret, String appKey, String channel) {
        // Clearing the flag before flushing sends replayed events on to OaidApi.sendStat instead
        // of back into the queue.
        this.deferEvents = false;
        OaidApi.finish(context, debug, appKey, channel, false);
        flushPendingEvents();
    }


    /**
     * Synchronized with flushPendingEvents, so an event is never queued while the queue is
     * flushed.
     */
    @Override
    public synchronized void onEvent(String currentEventId, Map<String, String> map, int count) {
        // While deferred, the event id and count travel inside the map itself; a null map is
        // replaced by a new HashMap to hold them.
        if (this.deferEvents) {
            if (map == null) {
                map = new HashMap();
            }
            map.put("stat_event_id", currentEventId);
            map.put("stat_event_acc", String.valueOf(count));
            pendingEvents.add(map);
            return;
        }
        // The caller's map is changed in place; a caller-set curpage is kept, and a null map
        // reaches sendStat with no added fields.
        if (map != null) {
            map.put("uniqueid", sessionId);
            map.put("deviceid", getDeviceId());
            if (TextUtils.isEmpty(map.get("curpage"))) {
                map.put("curpage", this.curPage);
            }
            map.put("prePageId", this.prePage);
        }
        OaidApi.sendStat(AppContext.getContext(), currentEventId, map, count);
    }
}
