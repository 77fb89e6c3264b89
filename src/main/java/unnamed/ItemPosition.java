/*
 * Pairs a divider decoration with an item position; equality uses the position alone.
 */
package unnamed;

public final class ItemPosition {
    public final DividerItemDecoration owner;
    public final int position;

    public ItemPosition(DividerItemDecoration owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        // owner is ignored, so the same position from different decorations compares equal;
        // hashCode agrees by returning position.
        return o instanceof ItemPosition && ((ItemPosition) o).position == position;
    }

    @Override
    public int hashCode() {
        return position;
    }
}
