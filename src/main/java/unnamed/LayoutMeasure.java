/*
 * Stores four bound values and a flag mask, then tests the bounds against that mask: addFlags ORs
 * in accepted comparison results, clearFlags removes them all, setBounds stores the values and
 * isWithinBounds checks each enabled group.
 */
package unnamed;

public class LayoutMeasure {
    public int flags = 0;
    public int bottom;
    public int left;
    public int top;
    public int right;

    // 1: greater, 2: equal, 4: less
    public int compare(int left, int right) {
        if (left > right) {
            return 1;
        }
        if (left == right) {
            return 2;
        }
        return 4;
    }

    public void addFlags(int flags) {
        this.flags = flags | this.flags;
    }

    public void clearFlags() {
        flags = 0;
    }

    public void setBounds(int elemLeft, int elemTop, int elemRight, int elemBottom) {
        left = elemLeft;
        top = elemTop;
        right = elemRight;
        bottom = elemBottom;
    }

    // Each 4-bit group of flags holds the accepted comparison results for one pair of bounds.
    public boolean isWithinBounds() {
        // The group masks are 7, 112, 1792 and 28672, and a group with no bits set is skipped.
        // Example: flags 1 with right 5 and left 3 gives compare 1, so the group passes and, with
        // the other groups empty, the result is true.
        if ((flags & 7) != 0 && (flags & (compare(right, left) << 0)) == 0) {
            return false;
        }
        if ((flags & 112) != 0 && (flags & (compare(right, top) << 4)) == 0) {
            return false;
        }
        if ((flags & 1792) != 0 && (flags & (compare(bottom, left) << 8)) == 0) {
            return false;
        }
        if ((flags & 28672) == 0 || (flags & (compare(bottom, top) << 12)) != 0) {
            return true;
        }
        return false;
    }
}
