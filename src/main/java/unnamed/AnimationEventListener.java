package unnamed;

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
    public void onAppearance(ItemViewHolder item, ItemInfo before, ItemInfo after);

    /**
     * <p>On ItemView disappearance</p>
     *
     * @param item   The view holder of the item
     * @param before The item's info before the event
     * @param after  The item's info after the event
     */
    public void onDisappearance(ItemViewHolder item, ItemInfo before, ItemInfo after);

    /**
     * <p>On ItemView animation end</p>
     *
     * @param item   The view holder of the item
     */
    public void onFinished(ItemViewHolder item);

    /**
     * <p>On ItemView change</p>
     *
     * @param item   The view holder of the item
     * @param before The item's info before the event
     * @param after  The item's info after the event
     */
    public void onChange(ItemViewHolder item, ItemInfo before, ItemInfo after);
}
