/*
 * Retrofit callback for a VIP status request that keeps VipManager's cached data and static
 * receivers in step with the outcome. A response with a body caches its data as JSON and applies
 * it as fresh. It then registers a date-change receiver when logged in, or drops that receiver
 * when logged out, and releases any connectivity receiver left by an earlier failure. A failure
 * logs the error, registers that connectivity receiver if none is held, and applies the cached
 * JSON instead. The shared receiver slots are checked before each register or unregister, so each
 * receiver is registered at most once at a time.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VipStatusCallback implements Callback<VipInfo> {

    // Request failed: log it, watch for connectivity and fall back to the cached status.
    @Override
    public void onFailure(Call<VipInfo> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        t.getMessage();
        StatsTracker.logEvent("vip_status", "error", "error_" + t.getMessage());
        // The user-info slot holds the connectivity receiver; it is filled only when empty, and
        // onResponse unregisters and clears it.
        if (VipManager.getUserInfo() == null) {
            VipManager vipManager = VipManager.INSTANCE;
            VipManager.setUserInfo(new VipReceiver());
            AppContext.getContext()
                .registerReceiver(VipManager.getUserInfo(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        // Any exception from reading, parsing or applying the cache is swallowed.
        try {
            VipManager vipManager2 = VipManager.INSTANCE;
            String cache = vipManager2.getVipCache();
            // Nothing is applied when no status has been cached.
            if (!TextUtils.isEmpty(cache)) {
                VipData data = JsonUtil.getInstance().fromJson(cache, VipData.class);
                // true marks data taken from the cache; onResponse passes false for fresh data.
                vipManager2.applyVipInfo(data, true);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    // Request succeeded: cache the status and update the registered receivers.
    @Override
    public void onResponse(Call<VipInfo> call, Response<VipInfo> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        VipInfo vipInfo = response.body();
        // A null body leaves the cache, the receivers and the stats untouched.
        if (vipInfo != null) {
            VipManager vipManager = VipManager.INSTANCE;
            String json = JsonUtil.getInstance().toJson(vipInfo.getData());
            Intrinsics.checkNotNullExpressionValue(json, "getInstance().toJson(data)");
            vipManager.setVipCache(json);
            vipManager.applyVipInfo(vipInfo.getData(), false);
            if (vipManager.hasLoginState() && VipManager.getVipReceiver() == null) {
                VipManager.setVipReceiver(new VipReceiver());
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.DATE_CHANGED");
                Context context2 = AppContext.getContext();
                context2.registerReceiver(VipManager.getVipReceiver(), intentFilter);
            } else if ((!vipManager.hasLoginState()) && VipManager.getVipReceiver() != null) {
                Context context3 = AppContext.getContext();
                context3.unregisterReceiver(VipManager.getVipReceiver());
                VipManager.setVipReceiver(null);
            }
            if (VipManager.getUserInfo() != null) {
                Context context4 = AppContext.getContext();
                context4.unregisterReceiver(VipManager.getUserInfo());
                VipManager.setUserInfo(null);
            }
            String hasLogin = String.valueOf(vipManager.hasLoginState());
            VipData vipData = vipInfo.getData();
            // isVip is logged as "null" when the response carries no data.
            String isVip = String.valueOf(vipData != null ? Integer.valueOf(vipData.isVip()) : null);
            StatsTracker.logEvent("vip_status", hasLogin, isVip);
        }
    }

}
