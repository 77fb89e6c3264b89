/*
 * Suspending handoff of one payment outcome to VipPayFragment.payCallbackSuspend, run on the
 * caller's coroutine and dispatcher.
 */
package unnamed

suspend fun processPayResult(
    instance: VipPayFragment,
    success: Boolean,
    status: String,
    order: PayOrder?,
    function: String?,
    channel: String,
    vipType: Int,
    price: Double
) {
    // All arguments go to the fragment unchanged.
    instance.payCallbackSuspend(
        success,
        status,
        order,
        function,
        channel,
        vipType,
        price
    )
}
