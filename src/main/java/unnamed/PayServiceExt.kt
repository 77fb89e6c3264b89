package unnamed

import com.norrinix.audio.common.interfaces.IPayService

/** Polls the order state until the server settles it (IPayService.createOrder, a suspend call to Kotlin). */
suspend fun IPayService.fetchOrderState(
    token: String,
    vipType: String,
    price: Double,
    order: PayOrder,
    function: String?,
    attributes: Map<String, String>
): DataPayload = createOrder(token, vipType, price, order, function, attributes, true, true)
