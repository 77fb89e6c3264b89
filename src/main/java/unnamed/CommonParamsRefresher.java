package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Re-reads the device id into the common request parameters once READ_PHONE_STATE is granted. */
public final class CommonParamsRefresher {
    public void refresh() {
        Map<String, String> params = new HashMap<>(CommonParamsInterceptor.commonParams);
        params.put("imei", DeviceInfo.getImei(AppContext.get()));
        CommonParamsInterceptor.commonParams = params;
    }
}
