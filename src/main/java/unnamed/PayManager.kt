/*
 * Singleton holding shared payment state: the result callback, current order, amount and app id,
 * which later calls overwrite. startPay stores the callback and type, places an order either by
 * amount or by order id, and hands the request to PayCallback. notifyResult later passes a code
 * and status, together with the stored order, to that callback. pollPayResult queries the order
 * until the response data carries a nonzero code and records payment analytics for code 1 when
 * hasCache is set.
 */
package unnamed

import android.app.Activity
import java.io.IOException
import kotlinx.coroutines.delay as delayMillis

object PayManager {

    @JvmField
    var callback: ((String, Boolean, PayOrder?) -> Unit)? = null
    @JvmField
    var order: PayOrder? = null
    @JvmField
    var amount: Double = 0.0
    @JvmField
    var payAppId: Int = 0

    fun startPay(activity: Activity, type: Int, payType: String, amount: Int?, orderId: String?, returnUrl: String, price: Double, isAmountPay: Boolean, callback: ((String, Boolean, PayOrder?) -> Unit)?) {
        PayManager.callback = callback
        PayManager.payAppId = type
        val api = VipApi.getInstance()
        val call = if (isAmountPay) {
            api.payByAmount(
                payAppId,
                payType,
                amount?.toString() ?: "",
                orderId,
                returnUrl
            )
        } else {
            api.payByOrder(payAppId, payType, orderId, returnUrl)
        }
        Analytics.trackEvent("a2t_vip_page_pay_placeOrderCal", null, null, null)
        call.enqueue(PayCallback(price, payType, activity))
    }

    @JvmStatic
    fun getPayAppId(): Int {
        return payAppId
    }

    @JvmStatic
    fun setOrder(order: PayOrder?) {
        PayManager.order = order
    }

    @JvmStatic
    fun getAmount(): Double {
        return amount
    }

    @JvmStatic
    fun setAmount(amount: Double) {
        PayManager.amount = amount
    }

    suspend fun pollPayResult(orderId: String, payType: String?, price: Double, order: PayOrder, returnUrl: String?, extras: Map<String, String>?, canRecharge: Boolean = true, hasCache: Boolean = true): DataPayload {
        // Only non-IO, non-ApiException failures use these five retries; IOException retries
        // every 2 s without limit.
        var retries = 5
        while (true) {
            try {
                while (true) {
                    val response = VipApi.getInstance().queryOrder(order.getPayParams()?.getPartnerId(), orderId).execute()
                    // keep querying until the response carries data
                    val data = response.body()?.data ?: continue
                    val code = response.body()?.data?.let { it.getCode() }
                    // Any nonzero code ends polling; code 1 with hasCache also records the payment
                    // and, with a returnUrl, the VIP success event.
                    if (code != 0) {
                        if (code == 1 && hasCache == true) {
                            Analytics.trackPayResult(payType ?: "", price, order.getPayParams()?.getPriceCny())
                            if (returnUrl != null) {
                                Analytics.trackVipEvent("_ksm_vip_success", returnUrl, extras?.toString())
                            }
                        }
                        return data
                    }
                    // Code 0 is returned at once when canRecharge is false; otherwise wait 500 ms
                    // and query again.
                    if (canRecharge == false) {
                        return data
                    }
                    delayMillis(500L)
                }
            } catch (ignored: IOException) {
                delayMillis(2000L)
            } catch (ignored: ApiException) {
                // An ApiException stops polling at once with code -1.
                return DataPayload(-1)
            } catch (ignored: Throwable) {
                delayMillis(1000L)
                // retries is never reset by a successful query, so five such failures across the
                // whole poll, each after a 1 s wait, return code -1.
                retries--
                if (retries <= 0) {
                    return DataPayload(-1)
                }
            }
        }
    }

    fun notifyResult(code: String, status: Boolean) {
        // Does nothing when no callback is set, and passes whatever order was last given to
        // setOrder.
        callback?.invoke(code, status, order)
    }

    fun clearCallback() {
        callback = null
    }
}
