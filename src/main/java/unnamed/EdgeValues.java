/*
 * Four edge sizes with static helpers that each build a new EdgeValues, replacing chosen edges
 * with the shared zero size. The source is left as is, and the kept edges share the same EdgeSize
 * objects.
 */
package unnamed;

import android.view.View;

public class EdgeValues {
    public static final EdgeSize zero = new AbsoluteEdgeSize(0.0F);
    public EdgeSize left;
    public EdgeSize right;
    public EdgeSize bottom;
    public EdgeSize top;

    /**
     * Parameters come in left, top, right, bottom order, the order every helper below uses.
     */
    public EdgeValues(EdgeSize left, EdgeSize top, EdgeSize right, EdgeSize bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }

    public static EdgeValues clearLeftAndTop(EdgeValues source) {
        EdgeSize z = zero;
        return new EdgeValues(z, z, source.right, source.bottom);
    }

    public static EdgeValues clearRightAndBottom(EdgeValues source) {
        EdgeSize z = zero;
        return new EdgeValues(source.left, source.top, z, z);
    }

    public static EdgeValues clearStartSide(EdgeValues source, View v) {
        // In a right-to-left view this zeroes left and top, otherwise right and bottom;
        // clearEndSide does the reverse.
        return ViewDirection.isRtl(v) ? clearLeftAndTop(source) : clearRightAndBottom(source);
    }

    public static EdgeValues clearHorizontal(EdgeValues source) {
        EdgeSize z = zero;
        return new EdgeValues(z, source.top, z, source.bottom);
    }

    public static EdgeValues clearVertical(EdgeValues source) {
        EdgeSize z = zero;
        return new EdgeValues(source.left, z, source.right, z);
    }

    public static EdgeValues clearEndSide(EdgeValues source, View v) {
        return ViewDirection.isRtl(v) ? clearRightAndBottom(source) : clearLeftAndTop(source);
    }
}
