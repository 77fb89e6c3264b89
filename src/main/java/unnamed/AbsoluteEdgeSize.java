/*
 * An EdgeSize whose corner size is the value given at construction, whatever bounds are passed in.
 */
package unnamed;

import android.graphics.RectF;

public final class AbsoluteEdgeSize implements EdgeSize {
    public final float size;

    public AbsoluteEdgeSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
