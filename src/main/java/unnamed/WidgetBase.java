/*
 * Holds a parent object and a four-slot LayoutWidget array with a separate count; updateContainer
 * does nothing here.
 */
package unnamed;

public class WidgetBase {
    public Object parent;
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount;

    public Object getParent() {
        return parent;
    }

    public void updateContainer(WidgetContainer container) {
    }
}
