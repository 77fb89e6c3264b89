package unnamed

import com.norrinix.audio.common.interfaces.IPayService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Polls the order state until the server settles it (IPayService.createOrder as a suspend call). */
suspend fun IPayService.fetchOrderState(
    token: String,
    vipType: String,
    price: Double,
    order: PayOrder,
    function: String?,
    attributes: Map<String, String>
): DataPayload = suspendCoroutineUninterceptedOrReturn {
    createOrder(token, vipType, price, order, function, attributes, true, true, it)
}
