package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashSet;

/**
 * Divider Item Decoration for vertical and horizontal RecyclerView
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[] {
            android.R.attr.listDivider
    };

    public Drawable divider;

    public int dividerSize = 1;

    public int orientation;

    public boolean customSize = false;

    public HashSet<ItemPosition> noBottomSpacingItems = new HashSet<>();
    public HashSet<ItemPosition> noRightSpacingItems = new HashSet<>();

    public DividerItemDecoration(Context context, int orientation, Drawable drawable) {
        // The divider comes from the drawable argument; the TypedArray must be recycled once
        // obtained.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = drawable;
        a.recycle();
        // Throws IllegalArgumentException for anything other than 0, 1 or 2.
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Is -1 unless the layout manager is a grid or a staggered grid.
        int spanCount = getSpanCount(parent);
        // An adapter must be set before offsets are requested.
        int childCount = parent.getAdapter().getItemCount();
        int dividerWidth = 0;
        int dividerHeight = 0;

        ItemPosition currentItemPosition = new ItemPosition(this, itemPosition);

        // isLastRow decides the right offset and isLastColumn the bottom one, as their doc
        // comments describe.
        if (isLastRow(parent, itemPosition, spanCount, childCount)) { // no divider on the right
            dividerWidth = 0;
            // A new ItemPosition is made per call, so add and remove match through its equals and
            // hashCode.
            noRightSpacingItems.add(currentItemPosition);
        } else {
            dividerWidth = getDividerWidth();
            noRightSpacingItems.remove(currentItemPosition);
        }
        if (isLastColumn(parent, itemPosition, spanCount, childCount)) { // no divider below
            dividerHeight = 0;
            noBottomSpacingItems.add(currentItemPosition);
        } else {
            dividerHeight = getDividerHeight();
            noBottomSpacingItems.remove(currentItemPosition);

        }
        // Only the right and bottom edges get an offset; left and top stay zero.
        outRect.set(0, 0, dividerWidth, dividerHeight);
    }


    /**
     * Draw vertical divider on right of items
     *
     * @param c the canvas on which divider will be drawn
     * @param parent the recyclerview
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Params must be RecyclerView.LayoutParams, or the cast throws ClassCastException.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + getDividerWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Returns -1 for linear or other layout managers.
     */
    public final int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Draw horizontal divider on bottom of items
     *
     * @param c the canvas on which divider will be drawn
     * @param parent the recycliview
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + getDividerHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Get the defined height or divider
     */
    public final int getDividerHeight() {
        int dHeight = 0;
        // With customSize, dividerSize (default 1) is used for both width and height.
        if (customSize) {
            dHeight = dividerSize;
        } else {
            // Drawable reports -1 when it has no intrinsic height.
            dHeight = divider.getIntrinsicHeight();
        }
        return dHeight;
    }

    /**
     * Get the defined divider width
     */
    public final int getDividerWidth() {
        int dWidth = 0;
        if (customSize) {
            dWidth = dividerSize;
        } else {
            dWidth = divider.getIntrinsicWidth();
        }
        return dWidth;
    }

    /**
     * Determines if no divider goes below the item
     *
     * @param parent the recyclerview
     * @param pos position of the item to be checked
     * @param spanCount span/column count
     * @param childCount total items count
     */
    public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int indexInLastLine;
            // step back to the first item of the last line
            for (indexInLastLine = childCount - 1; ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(indexInLastLine, spanCount) > 0; indexInLastLine--) {
            }
            return pos >= indexInLastLine;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Example: 10 items in 3 spans gives 9, so only position 9 qualifies; with 9 items
                // the last full line starts at 6.
                int remainder = childCount % spanCount;
                int adjustedLastLine = childCount - (remainder == 0 ? spanCount : remainder);
                return pos >= adjustedLastLine;
            } else {
                // Every spanCount-th item, e.g. with 3 spans positions 2, 5, 8.
                return (pos + 1) % spanCount == 0;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // In a vertical list only the final adapter item has no divider below; a
                // horizontal list never gets one.
                return pos + 1 == layoutManager.getItemCount();
            }
            return true;
        }
        // Any other layout manager always gets a bottom divider.
        return false;
    }

    /**
     * Determines if no divider goes on the right of the item
     *
     * @param parent the recyclerview
     * @param pos position of the item to be checked
     * @param spanCount span count
     * @param childCount total items count
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            int spanSize = spanSizeLookup.getSpanSize(pos);
            int spanIndex = spanSizeLookup.getSpanIndex(pos, spanCount);
            // True only when the two lookup values sum to exactly spanCount.
            return spanSize + spanIndex == spanCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return (pos + 1) % spanCount == 0;
            } else {
                int remainder = childCount % spanCount;
                int adjustedLastLine = childCount - (remainder == 0 ? spanCount : remainder);
                return pos >= adjustedLastLine;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // In a horizontal list only the final item lacks a right divider; a vertical list
            // never gets one.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                return pos + 1 == layoutManager.getItemCount();
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Defines which dividers are drawn: vertical (0), horizontal (1) or both (2)
     *
     * @param orientation divider orientation
     */
    public void setOrientation(int orientation) {
        // 0 and 1 are the LinearLayoutManager HORIZONTAL and VERTICAL constants; 2 draws both.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL && orientation != 2) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // A vertical list gets dividers below items, a horizontal list gets them to the right.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }
    }

}
