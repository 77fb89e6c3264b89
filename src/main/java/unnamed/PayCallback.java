/*
 * Handles the result of a pay-order network call for a chosen pay type. A failure sends a failure
 * string to PayManager and shows a toast; for ApiException it also tracks the error code and shows
 * the exception's message. A response stores the order and amount in PayManager and tracks the
 * payment. It then starts Alipay, by URL if one exists or else by pay data, or WeChat pay,
 * depending on payType. Finally it saves a JSON snapshot of the pre-order to SpStore; the snapshot
 * reads the amount back from PayManager, so setAmount must run before it.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付回调
 */
public final class PayCallback implements Callback<PayOrder> {
    public final double amount;
    public final String payType;
    public final Activity activity;

    public PayCallback(double amount, String payType, Activity activity) {
        this.amount = amount;
        this.payType = payType;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PayOrder> call, Throwable t) {
        if (t instanceof ApiException) {
            ApiException exception = (ApiException) t;
            StatsTracker.trackEvent("a2t_vip_page_onFailure", String.valueOf(exception.getCode()), null, null);
            // Code 401 is reported as the bare code "401"; any other code becomes, for example,
            // "pay_fail_1_500_" followed by the exception message.
            if (exception.getCode() == 401) {
                PayManager.INSTANCE.notifyResult(String.valueOf(exception.getCode()), false);
            } else {
                PayManager.INSTANCE.notifyResult("pay_fail_1_" + exception.getCode() + "_" + t.getMessage(), false);
            }
            String message = t.getMessage();
            // When the exception has no message this throws NullPointerException after the result
            // was already reported, so no toast is shown.
            Objects.requireNonNull(message);
            Toaster.showLong(AppContext.getContext(), message);
        } else {
            // Reports only the throwable's simple class name, for example
            // "pay_fail_1_IOException", and shows a generic error string instead of the message.
            PayManager.INSTANCE.notifyResult("pay_fail_1_" + t.getClass().getSimpleName(), false);
            Toaster.showLong(AppContext.getContext(), StringRes.errorMessageRes);
        }
    }

    @Override
    public void onResponse(Call<PayOrder> call, Response<PayOrder> response) {
        PayOrder order = response.body();
        PayManager.INSTANCE.setOrder(order);
        PayManager.INSTANCE.setAmount(amount);
        // The body may be null and is stored as it is; tracking runs only with a body, and a
        // missing pre-order or serial number is tracked as an empty string.
        if (order != null) {
            PreOrderBean preOrder = order.getPreOrder();
            String sn;
            if (preOrder == null || (sn = preOrder.getSn()) == null) {
                sn = "";
            }
            StatsTracker.trackPayment(sn, "CNY", amount);
        }
        if ("ALI_APP".equals(payType)) {
            PreOrderBean preOrder;
            String aliUrl;
            if (order != null && (preOrder = order.getPreOrder()) != null) {
                aliUrl = preOrder.getAliUrl();
            } else {
                aliUrl = null;
            }
            // A non-null Alipay URL takes priority over pay data; order and its pre-order are
            // known non-null here, so getPreOrder is called without a check.
            if (aliUrl != null) {
                Toaster.showShort(AppContext.getContext(), AppContext.getString(StringRes.payingHoldOnRes));
                String url = "";
                PreOrderBean currentOrder = order.getPreOrder();
                if (currentOrder != null) {
                    String value = currentOrder.getAliUrl();
                    if (value != null) {
                        url = value;
                    }
                }
                AlipayLauncher.INSTANCE.openAlipay(activity, url);
                StatsTracker.trackEvent("a2t_vip_page_pay_autoPay", null, null, null);
            } else {
                // Falls back to Alipay pay data, passing an empty string when the order, its
                // pre-order or the data is missing.
                String payData = "";
                if (order != null) {
                    PreOrderBean currentOrder = order.getPreOrder();
                    if (currentOrder != null) {
                        String value = currentOrder.getAliPaydata();
                        if (value != null) {
                            payData = value;
                        }
                    }
                }
                AlipayLauncher.INSTANCE.launchPay(activity, payData);
                StatsTracker.trackEvent("a2t_vip_page_pay_ali_pay", null, null, null);
            }
        } else if ("WX_APP".equals(payType)) {
            StatsTracker.trackEvent("a2t_vip_page_pay_wx_pay", null, null, null);
            PreOrderBean preOrder;
            String partnerId = null;
            // Each WeChat field stays null when the order or its pre-order is missing, and nulls
            // go to WxPayHelper unchanged.
            if (order != null && (preOrder = order.getPreOrder()) != null) {
                partnerId = preOrder.getPartnerId();
            }
            String prepayId = null;
            if (order != null && (preOrder = order.getPreOrder()) != null) {
                prepayId = preOrder.getPrepayId();
            }
            String nonceStr = null;
            if (order != null && (preOrder = order.getPreOrder()) != null) {
                nonceStr = preOrder.getNonceStr();
            }
            String timeStamp = null;
            if (order != null && (preOrder = order.getPreOrder()) != null) {
                timeStamp = preOrder.getTimeStamp();
            }
            String packageValue = null;
            if (order != null && (preOrder = order.getPreOrder()) != null) {
                packageValue = preOrder.getPackageValue();
            }
            String sign = null;
            if (order != null && (preOrder = order.getPreOrder()) != null) {
                sign = preOrder.getSign();
            }
            WxPayHelper.INSTANCE.pay(activity, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign);
        }
        // Runs for every response and every pay type, even with a null order or an unknown
        // payType.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pre_order_data", JsonUtil.getInstance().toJson(order));
            jsonObject.put("mPrePrice", PayManager.INSTANCE.getAmount());
            jsonObject.put("mPreType", PayManager.INSTANCE.getPayAppId());
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so onResponse needs no throws
            // clause.
            throw rethrowUnchecked(e);
        }
        SpStore.putString("SP_PAY_STAT_PRE_ORDER_DATA", jsonObject.toString());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
