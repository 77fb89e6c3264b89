/*
 * Contract for a config entry that handles a JSON response, reports its type string and exposes a
 * WechatLoginItem.
 */
package unnamed;

import org.json.JSONObject;

public interface ConfigItem {
    void handleResponse(JSONObject jsonObject);

    String getType();

    WechatLoginItem getLoginItem();
}
