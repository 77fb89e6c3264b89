/*
 * Gives axis-neutral measurements for a RecyclerView layout manager. Each abstract method answers
 * for one axis and each InOther variant for the crossing axis, so layout code can stay the same
 * whichever axis a subclass maps to. The base class keeps the layout manager for subclasses to
 * query.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Orientation-neutral view of a layout manager's axis; subclasses map it onto x or y.
 */
public abstract class OrientationHelper {
    protected final RecyclerView.LayoutManager mLayoutManager;
    /**
     * Allocated once per helper and public, so every user shares this one instance.
     */
    public final Rect mTmpRect = new Rect();

    public OrientationHelper(RecyclerView.LayoutManager layoutManager, Object marker) {
        mLayoutManager = layoutManager;
    }

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract void offsetChildren(int amount);

    public abstract int getStartAfterPadding();

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getTotalSpace();

    public abstract int getEndPadding();

    /**
     * Mode values come from the subclass and are not interpreted here.
     */
    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract int getTransformedEndWithDecoration(View view);
}
