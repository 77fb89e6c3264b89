/*
 * Immutable pair of an icon resource id and a display name.
 */
package unnamed

class EquityItem(val icon: Int, val name: String)
