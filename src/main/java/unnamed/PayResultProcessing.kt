package unnamed

suspend fun processPayResult(
    instance: VipPayFragment,
    isLifetimeVip: Boolean,
    payUrl: String,
    order: PayOrder?,
    name: String?,
    limitSpeeds: String,
    days: Int,
    price: Double
) {
    // All arguments go to the fragment unchanged.
    instance.payCallbackSuspend(
        isLifetimeVip,
        payUrl,
        order,
        name,
        limitSpeeds,
        days,
        price
    )
}
