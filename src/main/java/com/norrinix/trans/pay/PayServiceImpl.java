/*
 * Implements IPayService by forwarding each call to the PayManager singleton; initialize does
 * nothing.
 */
package com.norrinix.trans.pay;

import android.app.Activity;
import android.content.Context;

import com.norrinix.audio.common.interfaces.IPayService;

import java.util.Map;

import kotlin.coroutines.Continuation;
import unnamed.DataPayload;
import kotlin.jvm.functions.Function3;
import unnamed.PayManager;
import unnamed.PayOrder;
import kotlin.Unit;

public final class PayServiceImpl implements IPayService {
    @Override
    public void initialize(Context context) {
    }

    @Override
    public void startPayment(Activity activity, int vipId, String payType, Integer couponId, String openId, String returnUrl, double amount, boolean needJumpTemp, Function3<? super String, ? super Boolean, ? super PayOrder, Unit> callback) {
        PayManager.INSTANCE.startPay(activity, vipId, payType, couponId, openId, returnUrl, amount, needJumpTemp, callback);
    }

    @Override
    public void resetPayState() {
        // Only the callback stored in PayManager is cleared; nothing else is reset here.
        PayManager.INSTANCE.clearCallback();
    }

    /**
     * needJumpTemp and refreshOrder are not forwarded, because pollPayResult always receives true
     * for both. The Object result follows the Kotlin suspend convention: it is either the
     * DataPayload or a suspension marker, with the value later delivered through continuation.
     */
    @Override
    public Object createOrder(String openId, String vipId, double price, PayOrder model, String payType, Map<String, String> params, boolean needJumpTemp, boolean refreshOrder, Continuation<? super DataPayload> continuation) {
        // mask 192: the two boolean arguments take their default values
        return PayManager.INSTANCE.pollPayResult(openId, vipId, price, model, payType, params, true, true, continuation);
    }
}
