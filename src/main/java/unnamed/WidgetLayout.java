/*
 * Keeps a widget group's size values and biases and measures its child widgets through the
 * measurer held by the parent, which is cast to WidgetContainer. Several size setters also write
 * resolvedWidth or resolvedHeight, and updateResolved can later overwrite both from fixedHeight
 * and fallbackWidth. measure handles one child with behaviours and sizes given by the caller,
 * while measureAll walks all children and uses their own. Both fill the shared measureResult, hand
 * it to the measurer and copy the measured values back into the child.
 */
package unnamed;

import java.util.HashSet;

public class WidgetLayout extends WidgetBase {
    public int fixedHeight = 0;
    public int fixedWidth = 0;
    public int horizontalBias = 0;
    public int minWidth = 0;
    public int resolvedHeight = 0;
    public int resolvedWidth = 0;
    public int verticalBias = 0;
    public int wrapHeight = 0;
    public int wrapWidth = 0;
    public boolean flagged = false;
    public int fallbackWidth = 0;
    public WidgetMeasurer measurer = null;
    public MeasureData measureResult = new MeasureData();

    public void setFallbackWidth(int fallbackWidth) {
        this.fallbackWidth = fallbackWidth;
    }

    public void setBias(int horizontalBias, int verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public int getResolvedWidth() {
        return resolvedWidth;
    }

    public int getHorizontalBias() {
        return horizontalBias;
    }

    public int getVerticalBias() {
        return verticalBias;
    }

    public int getResolvedHeight() {
        return resolvedHeight;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinWidth() {
        return minWidth;
    }

    /**
     * This setter writes resolvedHeight, not resolvedWidth, alongside fixedWidth.
     */
    public void setFixedWidth(int val) {
        fixedWidth = val;
        resolvedHeight = val;
    }

    /**
     * Both resolved sizes take the same value as fixedHeight.
     */
    public void setFixedHeight(int val) {
        fixedHeight = val;
        resolvedHeight = val;
        resolvedWidth = val;
    }

    public int getWrapHeight() {
        return wrapHeight;
    }

    public void setWrapWidth(int val) {
        wrapWidth = val;
        resolvedWidth = val;
    }

    public void setWrapHeight(int val) {
        wrapHeight = val;
    }

    /**
     * Sets every stored size except resolvedWidth, resolvedHeight and the two biases.
     */
    public void setAllSizes(int val) {
        wrapWidth = val;
        minWidth = val;
        fixedWidth = val;
        wrapHeight = val;
        fixedHeight = val;
        fallbackWidth = val;
    }

    /**
     * Nothing changes unless fixedHeight or fallbackWidth is positive. Example: with fixedHeight
     * 10 and fallbackWidth 20, true gives width 20 and height 10, while false gives width 10 and
     * height 20.
     */
    public void updateResolved(boolean parentIsResolved) {
        if (fixedHeight > 0 || fallbackWidth > 0) {
            if (parentIsResolved) {
                resolvedWidth = fallbackWidth;
                resolvedHeight = fixedHeight;
                return;
            }
            resolvedWidth = fixedHeight;
            resolvedHeight = fallbackWidth;
        }
    }

    public void setDimensions(int left, int top, int elemRight, int elemBottom) {
    }

    @Override
    public void updateContainer(WidgetContainer container) {
        invalidateChildren();
    }

    /**
     * Walks the first widgetCount slots of widgets and skips null entries.
     */
    public void invalidateChildren() {
        for (int i = 0; i < widgetCount; i++) {
            LayoutWidget widget = widgets[i];
            if (widget != null) {
                widget.setNeedsMeasure(true);
            }
        }
    }

    /**
     * The measurer is taken from the parent, which must be a WidgetContainer, and is cached for
     * later calls; without one nothing is measured. measureResult is one shared object, so each
     * call's results are copied into the widget before the next measure.
     */
    public void measure(LayoutWidget widget, DimensionBehavior horizontalMeasure, int horizontalUsed, DimensionBehavior verticalMeasure, int verticalUsed) {
        if (measurer == null && getParent() != null) {
            measurer = ((WidgetContainer) getParent()).getMeasurer();
        }
        if (measurer == null) {
            return;
        }
        MeasureData measureResult = this.measureResult;
        measureResult.horizontalBehavior = horizontalMeasure;
        measureResult.verticalBehavior = verticalMeasure;
        measureResult.horizontalDimension = horizontalUsed;
        measureResult.verticalDimension = verticalUsed;
        measurer.measure(widget, measureResult);
        widget.setWidth(this.measureResult.measuredWidth);
        widget.setHeight(this.measureResult.measuredHeight);
        widget.setHasBaseline(this.measureResult.measuredHasBaseline);
        widget.setBaselineDistance(this.measureResult.measuredBaseline);
    }

    /**
     * Reads the measurer from the parent on each call without caching it in measurer. Returns
     * false only when there is no measurer, and returns true even if no child was measured.
     */
    public boolean measureAll() {
        WidgetMeasurer currentMeasurer = null;
        if (this.parent != null) {
            currentMeasurer = ((WidgetContainer) this.parent).getMeasurer();
        }
        if (currentMeasurer == null) {
            return false;
        }
        int i = 0;
        while (i < this.widgetCount) {
            LayoutWidget widget = this.widgets[i];
            // Null slots and guide widgets are never measured.
            if (widget != null && !(widget instanceof GuideWidget)) {
                DimensionBehavior amatchConstraintDefaultWidth = widget.getDimensionBehavior(0);
                DimensionBehavior amatchConstraintDefaultHeight = widget.getDimensionBehavior(1);
                // A widget whose width and height are both MATCH_CONSTRAINT with a default other
                // than 1 is left as it is. Otherwise any MATCH_CONSTRAINT axis is measured as
                // WRAP_CONTENT; for example, a MATCH_CONSTRAINT width beside a WRAP_CONTENT height
                // is measured as wrapping on both axes.
                boolean isResolved = amatchConstraintDefaultWidth == DimensionBehavior.MATCH_CONSTRAINT && widget.matchConstraintDefaultWidth != 1 && amatchConstraintDefaultHeight == DimensionBehavior.MATCH_CONSTRAINT && widget.matchConstraintDefaultHeight != 1;
                if (!isResolved) {
                    if (amatchConstraintDefaultWidth == DimensionBehavior.MATCH_CONSTRAINT) {
                        amatchConstraintDefaultWidth = DimensionBehavior.WRAP_CONTENT;
                    }
                    if (amatchConstraintDefaultHeight == DimensionBehavior.MATCH_CONSTRAINT) {
                        amatchConstraintDefaultHeight = DimensionBehavior.WRAP_CONTENT;
                    }
                    this.measureResult.horizontalBehavior = amatchConstraintDefaultWidth;
                    this.measureResult.verticalBehavior = amatchConstraintDefaultHeight;
                    // The widget's current width and height are passed as the dimensions for both
                    // axes.
                    this.measureResult.horizontalDimension = widget.getWidth();
                    this.measureResult.verticalDimension = widget.getHeight();
                    currentMeasurer.measure(widget, this.measureResult);
                    widget.setWidth(this.measureResult.measuredWidth);
                    widget.setHeight(this.measureResult.measuredHeight);
                    // Unlike measure, this loop does not copy the hasBaseline flag.
                    widget.setBaselineDistance(this.measureResult.measuredBaseline);
                }
            }
            i++;
        }
        return true;
    }

    /**
     * Returns true at the first child found in the set. An empty set or a widgetCount of zero
     * gives false.
     */
    public boolean containsAny(HashSet<LayoutWidget> widgets) {
        int i = 0;
        while (i < widgetCount) {
            if (widgets.contains(this.widgets[i])) {
                return true;
            }
            i++;
        }
        return false;
    }
}
