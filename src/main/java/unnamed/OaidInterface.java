/*
 * Contract for a device-id and statistics provider, covering the device id, page tracking, init
 * and finish with app key and channel, and events with attributes and a count.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface OaidInterface {
    String getDeviceId();

    void reset(String id);

    void pause();

    void setCurPage(String page);

    void setPrePage(String curPage, String preId);

    void init(Context context, boolean debug, String secret, String appKey, String channel, boolean defer);

    void finish(Context context, boolean debug, String secret, String appKey, String channel);

    void onEvent(String eventId, Map<String, String> map, int count);
}
