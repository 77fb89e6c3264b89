/*
 * When a package is clicked, logs a stats event carrying the item's VIP type as text, then
 * refreshes the fragment's payment UI.
 */
package unnamed

class VipItemClickListener(private val fragment: VipPayFragment) : (ShortcutItem) -> Unit {
    override fun invoke(item: ShortcutItem) {
        StatsTracker.onEvent("a2t_vip_page_click_item", item.getVipType().toString(), null, null)
        fragment.refreshPayUi()
    }
}
