package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

/**
 * Receives animation events for items.
 */
public interface AnimationEventListener {
    /**
     * <p>On ItemView appearance</p>
     *
     * @param item   The view holder of the item
     * @param before The item's info before the event
     * @param after  The item's info after the event
     */
    public void onAppearance(ViewHolder item, ItemHolderInfo before, ItemHolderInfo after);

    /**
     * <p>On ItemView disappearance</p>
     *
     * @param item   The view holder of the item
     * @param before The item's info before the event
     * @param after  The item's info after the event
     */
    public void onDisappearance(ViewHolder item, ItemHolderInfo before, ItemHolderInfo after);

    /**
     * <p>On ItemView animation end</p>
     *
     * @param item   The view holder of the item
     */
    public void onFinished(ViewHolder item);

    /**
     * <p>On ItemView change</p>
     *
     * @param item   The view holder of the item
     * @param before The item's info before the event
     * @param after  The item's info after the event
     */
    public void onChange(ViewHolder item, ItemHolderInfo before, ItemHolderInfo after);
}
