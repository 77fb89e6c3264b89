/*
 * Holds a mutable rectangle by its edges and carves one square GridSlot from it. The slot's side
 * is the shorter edge, or the full width when the rectangle is square.
 */
package unnamed;

public class RectSplitter {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean preferVertical;

    public GridSlot split() {
        if (isRectangular()) {
            if (preferVertical) {
                return new GridSlot(left, top, getShortSide());
            } else {
                // isWider is true when height exceeds width. For left 0, top 0, right 4, bottom 2
                // it is false, which gives a slot at column 1, row 0, span 2.
                if (isWider()) {
                    return new GridSlot(left, top + 1, getShortSide());
                } else {
                    return new GridSlot(left + 1, top, getShortSide());
                }
            }
        } else {
            return new GridSlot(left, top, right - left);
        }
    }

    public boolean isRectangular() {
        return right - left != bottom - top;
    }

    public int getShortSide() {
        return Math.min(right - left, bottom - top);
    }

    public boolean isWider() {
        return right - left < bottom - top;
    }
}
