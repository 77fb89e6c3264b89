/*
 * Login configuration item of type "wx". handleResponse stores the response's wx_id in a static
 * field and initializes WeChatLogin only when that text is non-empty. getLoginItem offers a login
 * entry only under the same condition.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatAuth implements ConfigItem {
    public static final WeChatAuthCompanion Companion = new WeChatAuthCompanion(null);
    public static String wxId;

    @Override
    public void handleResponse(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // org.json's optString yields empty text when the key is missing. Every response
        // overwrites the field, so a later response without wx_id makes getLoginItem return null.
        wxId = jsonObject.optString("wx_id");
        if (TextUtils.isEmpty(wxId)) {
            return;
        }
        WeChatLogin.INSTANCE.init();
    }

    @Override
    public String getType() {
        return "wx";
    }

    @Override
    public WechatLoginItem getLoginItem() {
        if (TextUtils.isEmpty(wxId)) {
            return null;
        }
        return new WechatLoginEntry(AppContext.getContext());
    }
}
