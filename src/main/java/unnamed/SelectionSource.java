package unnamed;

/**
 * An element that can provide the selection to others.
 */
public interface SelectionSource
{

    /**
     * Whether this element currently has no selection.
     */
    boolean isEmpty();

    /**
     * Return the current element selection.
     */
    Selection getSelection();

    /**
     * Apply a new selection.
     *
     * @param selection The new selection.
     * @param origin The origin of the new selection.
     */
    void setSelection(Selection selection, int origin);

}
