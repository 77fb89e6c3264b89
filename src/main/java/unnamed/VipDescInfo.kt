/*
 * Holds nullable head, title and description text for a VIP entry.
 */
package unnamed

public data class VipDescInfo(
    val head: String?,
    val title: String?,
    val desc: String?
) {
}
