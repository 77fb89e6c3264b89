/*
 * Declares a context-initialised payment service: startPayment hands its outcome to a callback
 * taking a String, a Boolean and a PayOrder, and createOrder has the Java form of a Kotlin suspend
 * function.
 */
package com.norrinix.audio.common.interfaces;

import android.app.Activity;

import java.util.Map;

import unnamed.ContextInitializer;
import unnamed.DataPayload;
import unnamed.PayOrder;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 支付能力接口。
 */
public interface IPayService extends ContextInitializer {

    void startPayment(
            Activity activity,
            int payType,
            String sku,
            Integer couponId,
            String goodsName,
            String goodsDesc,
            double totalFee,
            boolean isSandbox,
            Function3<? super String, ? super Boolean, ? super PayOrder, Unit> callback
    );

    void resetPayState();

    /**
     * Java callers pass a Continuation for the DataPayload; the Object result is either the value
     * or the coroutine suspension marker.
     */
    Object createOrder(
            String appId,
            String outTradeNo,
            double amount,
            PayOrder payOrder,
            String subject,
            Map<String, String> attachMap,
            boolean isSandbox,
            boolean isWechat,
            Continuation<? super DataPayload> continuation
    );
}
