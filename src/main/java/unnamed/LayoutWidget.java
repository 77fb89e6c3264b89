/*
 * Mutable size record for one layout element: width, height, baseline, a measure flag, and a
 * dimension behaviour for each of two orientations.
 */
package unnamed;

public class LayoutWidget {
    /**
     * Indexed by orientation, so only 0 and 1 are valid; both entries start as FIXED.
     */
    public DimensionBehavior[] dimensionBehaviors = {DimensionBehavior.FIXED, DimensionBehavior.FIXED};
    public int matchConstraintDefaultWidth;
    public int matchConstraintDefaultHeight;
    public int width;
    public int height;
    public int baselineDistance;
    public boolean hasBaseline;
    public boolean needsMeasure;

    public DimensionBehavior getDimensionBehavior(int orientation) {
        return dimensionBehaviors[orientation];
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setHasBaseline(boolean hasBaseline) { this.hasBaseline = hasBaseline; }
    public void setBaselineDistance(int baseline) { this.baselineDistance = baseline; }
    public void setNeedsMeasure(boolean needsMeasure) { this.needsMeasure = needsMeasure; }
}
