/*
 * Immutable rectangle description made of a name, a keyframed position, a size, a corner radius
 * and a hidden flag. Every field is public final and set once in the constructor, with no null
 * checks.
 */
package unnamed;

import android.graphics.PointF;

public class RectShapeModel {
    public final String name;
    public final KeyframeValue<PointF, PointF> position;
    public final PointKeyframeValue size;
    public final FloatKeyframeValue cornerRadius;
    public final boolean hidden;

    public RectShapeModel(String name, KeyframeValue<PointF, PointF> position, PointKeyframeValue size,
            FloatKeyframeValue cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }
}
