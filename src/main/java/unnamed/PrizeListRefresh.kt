/*
 * Function object that refreshes the VIP fragment's data only while the fragment is added.
 */
package unnamed

class PrizeListRefresh(private val fragment: VipPayFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            fragment.refreshVipData()
        }
    }
}
