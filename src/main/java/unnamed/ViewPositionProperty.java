/*
 * A View property set from a PointF whose x and y are rounded into the right and bottom edges, so
 * (120.6, 80.4) gives right 121 and bottom 80. get always returns null.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

/**
 * 保持 Left 和 Top 不变，只设置 Right 和 Bottom
 */
public class ViewPositionProperty extends Property<View, PointF> {
    public ViewPositionProperty(Class viewClass, String name) {
        super(viewClass, name);
    }

    @Override
    public PointF get(View object) {
        return null;
    }

    @Override
    public void set(View object, PointF value) {
        object.setLeftTopRightBottom(object.getLeft(),
                object.getTop(),
                Math.round(value.x),
                Math.round(value.y));
    }
}
