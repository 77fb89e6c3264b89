package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import androidx.core.view.ViewCompat;

/**
 * Animatable property whose get and set both go through ViewCompat for the view's clip
 * bounds.
 */
public class ClipBoundsProperty extends Property<View, Rect> {

    public ClipBoundsProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Rect get(View view) {
        return ViewCompat.getClipBounds(view);
    }

    @Override
    public void set(View view, Rect value) {
        ViewCompat.setClipBounds(view, value);
    }
}
