/*
 * Exposes a RecyclerView library view-tag ID under the name originalElevation.
 */
package unnamed;

public final class TagIds {
    public static final int originalElevation = androidx.recyclerview.R.id.item_touch_helper_previous_elevation;
}
