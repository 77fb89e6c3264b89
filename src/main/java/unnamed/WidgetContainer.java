/*
 * A Widget that carries a WidgetMeasurer, which its getter returns as stored.
 */
package unnamed;

public class WidgetContainer extends Widget {

    public WidgetMeasurer measurer;

    public WidgetMeasurer getMeasurer() {
        return measurer;
    }
}
