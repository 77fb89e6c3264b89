/*
 * Retrofit service created from VipRetrofit's instance. Each call posts the token as a form field
 * and parses the reply as the declared type: getPrizeList posts to vip/prizeList and logout to
 * vip/status.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {
    @FormUrlEncoded
    @POST("vip/prizeList")
    Call<VipPriceInfoPackage> getPrizeList(@Field("token") String token);

    @FormUrlEncoded
    @POST("vip/status")
    Call<VipInfo> logout(@Field("token") String token);

    static PayApi create() {
        return VipRetrofit.get().create(PayApi.class);
    }
}
