/*
 * Single method that scrolls to the item at a given index.
 */
package unnamed;

public interface PagerAccessibility {
    void scrollToItem(int item);
}
