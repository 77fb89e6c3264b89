/*
 * Retrofit callback that stores the VIP price config from a response, saves it as JSON, reports
 * the timing and then runs the given callback.
 */
package unnamed

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrizeListCallback(private val timed: TimedRequest, private val callback: () -> Unit) : Callback<VipPriceInfoPackage> {
    override fun onResponse(call: Call<VipPriceInfoPackage>, response: Response<VipPriceInfoPackage>) {
        val config = response.body()?.getVipConfigData()
        // A missing body or config reports the HTTP status and stops, so nothing is stored and the
        // callback is not run.
        if (config == null) {
            StatsTracker.report("a2t_vip_page_prizeList_empty", response.code().toString(), null, null)
            return
        }
        VipManager.vipConfig = config
        SpStore.put("sp_vip_config_data", JsonUtil.getInstance().toJson(config))
        // Elapsed time is currentTimeMillis minus timed.startTime; for example, 1350 minus 1000
        // reports "350".
        StatsTracker.report("a2t_vip_page_prizeList_success", (System.currentTimeMillis() - timed.startTime).toString(), null, null)
        VipManager.addShortcuts()
        callback()
    }

    override fun onFailure(call: Call<VipPriceInfoPackage>, t: Throwable) {
        StatsTracker.report("a2t_vip_page_prizeList_fail", t.javaClass.simpleName, null, null)
    }
}
