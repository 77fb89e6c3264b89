/*
 * Measures a LayoutWidget using the given MeasureData.
 */
package unnamed;

public interface WidgetMeasurer {
    void measure(LayoutWidget widget, MeasureData measure);
}
