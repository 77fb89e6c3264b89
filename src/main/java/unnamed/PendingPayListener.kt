package unnamed

/** Starts the payment that waited for a sign-in once the account has a token. */
class PendingPayListener(
    private val function: String?,
    private val fragment: VipPayFragment,
    private val channel: String,
    private val vipType: Int,
    private val price: Double
) : AccountListener {
    override fun onAccountChanged(user: User?) {
        if (user?.getToken().isNullOrEmpty()) return
        AccountManager.removeListener(this)
        fragment.payCallbacks.remove(this)
        fragment.startPay(channel, vipType, price, function)
    }
}
