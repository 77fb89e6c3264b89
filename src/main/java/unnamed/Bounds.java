/*
 * Mutable holder of four int edges; the second constructor copies another instance field by field.
 */
package unnamed;

public class Bounds {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copies plain ints, so later changes to either object never affect the other.
     */
    public Bounds(Bounds other) {
        left = other.left;
        top = other.top;
        right = other.right;
        bottom = other.bottom;
    }

}
