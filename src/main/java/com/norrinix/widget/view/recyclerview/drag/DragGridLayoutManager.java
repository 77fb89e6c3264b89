/*
 * Measures a GridLayoutManager whose width or height is not EXACTLY by assuming every cell matches
 * one measured item. onMeasure seeds cellSize through cacheCellSize and measures a single child
 * through measureChild. It then adds one cell for each line of getSpanCount items until the spec
 * size is reached, adds padding and clamps under AT_MOST. measureChild marks the child's insets
 * dirty through a reflected field, which is shared statically and given up for all instances after
 * one failure.
 */
package com.norrinix.widget.view.recyclerview.drag;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;


public class DragGridLayoutManager extends GridLayoutManager {

    /**
     * Static, so one failed lookup turns off reflection for every instance for the rest of the
     * process.
     */
    public static boolean reflectionEnabled = true;
    /**
     * Looked up once and reused on later calls.
     */
    public static Field insetsDirtyField;
    /**
     * Cell width at index 0 and height at index 1. Once a child is measured, these include margins
     * and decorations.
     */
    public final int[] cellSize = new int[2];
    public final RecyclerView recyclerView = null;
    /**
     * Main-axis cell size assumed until a child has been measured.
     */
    public int defaultSize = 500;
    public int overScrollMode = 0;
    /**
     * Scratch rect filled by calculateItemDecorationsForChild.
     */
    public final Rect decorRect = new Rect();
    /**
     * rowMeasured for vertical grids and columnMeasured for horizontal ones. Both are reset each
     * onMeasure so only one child is measured per pass.
     */
    public boolean rowMeasured = false;

    public static void disableReflection() {
        reflectionEnabled = false;
    }

    public boolean columnMeasured = false;

    public DragGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A zero-size UNSPECIFIED spec lets the child take its own size along the scrolling axis.
     */
    public static int unspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * 通过反射将LayoutParams中的insetsDirty置为true。
     * <p>反射失败时禁用反射，之后不再尝试。
     */
    public static void markInsetsDirty(RecyclerView.LayoutParams layoutParams) {
        if (!reflectionEnabled) return;

        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            // RecyclerView reuses a child's cached decoration insets unless this flag is set, so
            // setting it makes calculateItemDecorationsForChild compute fresh ones.
            insetsDirtyField.set(layoutParams, Boolean.TRUE);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Any lookup or access failure turns reflection off for good, after which insets are
            // no longer marked.
            disableReflection();
        }
    }

    /**
     * 支持宽高不是EXACTLY的情况, 其原理为：
     * <p>假定每个child的宽高都一样，只对第一个child进行测量，根据总数和SpanCount计算所占的宽高。
     * <p>如果父View的overScrollMode是SCROLL_IF_CONTENT_SCROLLS，
     * 则不可滚动的情况下禁用overScroll, 否则启用overScroll
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int sizeWidth = View.MeasureSpec.getSize(widthSpec);
        final int sizeHeight = View.MeasureSpec.getSize(heightSpec);

        final boolean hasWidthSpecMode = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean hasHeightSpecMode = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean exactSizeWidth = widthMode == View.MeasureSpec.EXACTLY;
        final boolean exactSizeHeight = heightMode == View.MeasureSpec.EXACTLY;
        final int unspecified = unspecifiedSpec();
        // 宽高确定，直接super
        if (exactSizeWidth && exactSizeHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // 计算item宽高
        final boolean vertical = getOrientation() == RecyclerView.VERTICAL;
        // Seeds cellSize only while it is still all zero. Otherwise the last measured size stays.
        cacheCellSize(sizeWidth, sizeHeight, vertical);

        // 我们每次测量的时候都不会使用之前的view了，所以直接把他存到缓存
        recycler.clear();

        // Positions at or past the state's item count are not fetched from the recycler.
        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();
        rowMeasured = false;
        columnMeasured = false;
        int targetWidth = 0;
        int targetHeight = 0;
        // 使用假定规则进行测量(即每个child的大小都一样)
        for (int i = 0; i < adapterItemCount; i++) {
            if (vertical) {
                if (i < stateItemCount) {
                    if (!rowMeasured) {
                        rowMeasured = true;
                        measureChild(recycler, i, sizeWidth, unspecified, cellSize);
                    }
                } else {
                    fillExtraItem(i);
                }
                // A row's height is added at the first item of each row. For example, span 3 and 7
                // items add it at 0, 3 and 6, which gives three rows of cellSize[1].
                if (i % getSpanCount() == 0)
                    targetHeight += cellSize[1];
                // Width is a single cell, taken at index 0.
                if (i == 0) targetWidth = cellSize[0];
                // Stops once the content reaches the spec height, because more rows cannot change
                // the clamped result.
                if (hasHeightSpecMode && targetHeight >= sizeHeight) break;
            } else {
                if (i < stateItemCount) {
                    if (!columnMeasured) {
                        columnMeasured = true;
                        measureChild(recycler, i, unspecified, sizeHeight, cellSize);
                    }
                } else {
                    fillExtraItem(i);
                }
                if (i % getSpanCount() == 0)
                    targetWidth += cellSize[0];
                if (i == 0) targetHeight = cellSize[1];
                if (hasWidthSpecMode && targetWidth >= sizeWidth) break;
            }
        }
        // 考虑padding
        if (exactSizeWidth) {
            targetWidth = sizeWidth;
        } else {
            // Padding is added only to non-exact sizes, and the result is then capped by the spec
            // size when there is a bound.
            targetWidth += getPaddingLeft() + getPaddingRight();
            if (hasWidthSpecMode)
                targetWidth = Math.min(targetWidth, sizeWidth);
        }

        if (exactSizeHeight) {
            targetHeight = sizeHeight;
        } else {
            targetHeight += getPaddingTop() + getPaddingBottom();
            // 取测量大小和计算大小中的较小值
            if (hasHeightSpecMode)
                targetHeight = Math.min(targetHeight, sizeHeight);
        }

        // 设置size
        setMeasuredDimension(targetWidth, targetHeight);

        if (recyclerView != null) {
            // 考虑overScroll模式
            if (overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
                boolean canNotScroll = vertical ? !hasHeightSpecMode || targetHeight < sizeHeight :
                        !hasWidthSpecMode || targetWidth < sizeWidth;
                recyclerView.setOverScrollMode(
                        canNotScroll ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
            }
        }
    }

    /**
     * Measures the child at position i against the given parent specs after subtracting padding,
     * margins and decoration insets. It writes the decorated size plus margins into cellSize. If
     * the recycler cannot supply the view, cellSize keeps its previous values.
     */
    public final void measureChild(RecyclerView.Recycler recycler, int i, int widthSpec, int heightSpec, int[] cellSize) {
        View view;
        try {
            view = recycler.getViewForPosition(i);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int rvPaddingHorizontal = getPaddingLeft() + getPaddingRight();
        final int rvPaddingVertical = getPaddingTop() + getPaddingBottom();

        final int lpHorizontalInsets = lp.leftMargin + lp.rightMargin;
        final int lpVerticalInsets = lp.topMargin + lp.bottomMargin;

        // Marked before measuring so this measurement gets fresh decoration insets, and again
        // afterwards so the next real layout recomputes them.
        markInsetsDirty(lp);
        calculateItemDecorationsForChild(view, decorRect);
        final int decorationHorizontalInsets = getRightDecorationWidth(view) + getLeftDecorationWidth(view);
        final int decorationVerticalInsets = getTopDecorationHeight(view) + getBottomDecorationHeight(view);

        // With the canScroll flag, a wrap or match size on the scrolling axis becomes unbounded.
        final int childWidthSpec = getChildMeasureSpec(widthSpec,
                rvPaddingHorizontal + lpHorizontalInsets + decorationHorizontalInsets,
                lp.width, canScrollHorizontally());
        final int childHeightSpec = getChildMeasureSpec(heightSpec,
                rvPaddingVertical + lpVerticalInsets + decorationVerticalInsets,
                lp.height, canScrollVertically());

        view.measure(childWidthSpec, childHeightSpec);
        // Margins are added here because the decorated size covers only the view and its
        // decorations.
        cellSize[0] = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        cellSize[1] = getDecoratedMeasuredHeight(view) + lp.bottomMargin + lp.topMargin;
        markInsetsDirty(lp);

        // 我们仅仅用来测量, 测量后即可扔掉
        recycler.recycleView(view);
    }

    /**
     * 计算Item宽高并缓存
     */
    public final void cacheCellSize(int sizeWidth, int sizeHeight, boolean vertical) {
        // 如果cellSize为0, 说明之前并没有测量过item，需要进行一次计算
        if (cellSize[0] != 0 || cellSize[1] != 0)
            return;
        // 竖直方向时宽度取测量宽度、高度取defaultSize, 水平方向则相反
        if (vertical) {
            // For example, a vertical grid measured at 1080 px wide starts at 1080 by 500.
            cellSize[0] = sizeWidth;
            cellSize[1] = defaultSize;
        } else {
            cellSize[0] = defaultSize;
            cellSize[1] = sizeHeight;
        }
    }

    public final void fillExtraItem(int position) {
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
    }
}
