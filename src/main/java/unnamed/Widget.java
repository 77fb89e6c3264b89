/*
 * Holds a layout widget's bounds as its left, top, right and bottom edges. It also holds anchors
 * for each side and the baseline, a size behaviour per axis (both FIXED at first), and horizontal
 * and vertical resolutions that start at -1. Width and height are derived from the edges, so they
 * hold real values only after both bounds setters have run.
 */
package unnamed;

public class Widget {
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public SizeBehaviour[] dimensionBehaviours = {SizeBehaviour.FIXED, SizeBehaviour.FIXED};
    public Anchor leftAnchor = new Anchor();
    public Anchor topAnchor = new Anchor();
    public Anchor rightAnchor = new Anchor();
    public Anchor bottomAnchor = new Anchor();
    public Anchor baselineAnchor = new Anchor();
    public int baselineDistance;
    public int visibility;
    public int left, top, right, bottom;

    public int getVisibility() {
        return visibility;
    }

    public int getWidth() {
        // For example, left 10 and right 50 give a width of 40; nothing keeps right at or above
        // left, so the result can be negative.
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public void setHorizontalBounds(int left, int right) {
        this.left = left;
        this.right = right;
    }

    public void setVerticalBounds(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
