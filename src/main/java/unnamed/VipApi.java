/*
 * Declares three form-encoded POST calls: creating a pay order by VIP type, creating one with a
 * coupon id, and querying an order's state by partner id. Each instance comes from the shared
 * Retrofit that VipRetrofit builds, so call callbacks are delivered on the main thread.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VipApi {
    @FormUrlEncoded
    @POST("pay/order")
    Call<PayOrder> payByOrder(@Field("vip_type") int vipType, @Field("pay_type") String payType,
                              @Field("token") String token, @Field("return_url") String returnUrl);

    @FormUrlEncoded
    @POST("pay/orderAmount")
    Call<PayOrder> payByAmount(@Field("vip_type") int vipType, @Field("pay_type") String payType,
                               @Field("coupon_id") String couponId, @Field("token") String token,
                               @Field("return_url") String returnUrl);

    @FormUrlEncoded
    @POST("pay/orderState")
    Call<OrderStateModel> queryOrder(@Field("partnerid") String partnerId, @Field("token") String token);

    /**
     * Creates a new proxy on each call. The Retrofit underneath is rebuilt whenever the base URL
     * has changed since the last build.
     */
    static VipApi getInstance() {
        return VipRetrofit.get().create(VipApi.class);
    }
}
