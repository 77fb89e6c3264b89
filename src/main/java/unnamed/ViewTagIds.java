/*
 * Exposes the saved-state library's view_tree_saved_state_registry_owner id as a view tag id
 * constant.
 */
package unnamed;

public final class ViewTagIds {

    public static final int viewTag = androidx.savedstate.R.id.view_tree_saved_state_registry_owner;
}
