/*
 * Draws a row or column of dots for the pages of a bound ViewPager: one dot per page in the normal
 * paint, and one moving dot in the selected paint on top. setViewPager must run first. It
 * registers this view as the pager's page-change listener. The three callbacks then store the
 * page, scroll offset and scroll state in fields that onDraw reads, and pass each event on to
 * pageChangeListener. Measuring and drawing share orientation: 0 lays the dots along the width and
 * any other value along the height.
 */
package com.norrinix.widget.view.indicator;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AttrIds;
import unnamed.ColorResIds;
import unnamed.DimenResIds;
import unnamed.IndicatorStyleable;
import unnamed.IntegerResIds;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager轮播指示器
 */
public class IndicatorView extends View implements OnPageChangeListener {

    /**
     * Fill paint for the per-page dots, which are drawn before the selected dot so the selected
     * one covers them.
     */
    public final Paint normalPaint;
    /**
     * Dot radius in pixels. onDraw sets it to 0 while drawing the first dot, so savedRadius keeps
     * the real value to restore.
     */
    public float radius;
    public final Paint selectedPaint;
    /**
     * When true, onDraw shifts the dots so their span sits in the middle of the free length
     * between the paddings.
     */
    public final boolean centered;

    public ViewPager viewPager;
    public final float spacing;
    public float savedRadius;

    /**
     * currentPage follows every onPageScrolled call and places the selected dot unless
     * useScrollPosition is set. selectedPosition changes only in onPageSelected and is used when
     * useScrollPosition is true.
     */
    public int currentPage;
    /**
     * Read once from resources, with no styled attribute for it; 0 means horizontal.
     */
    public int orientation;
    public int selectedPosition;
    /**
     * Last state from onPageScrollStateChanged, where 0 is the pager's idle state.
     */
    public int scrollState;

    /**
     * Chooses whether the selected dot jumps to the selected page or slides with the scroll
     * offset.
     */
    public final boolean useScrollPosition;

    /**
     * When true, a press before or after the dot run moves the pager one page back or forward.
     */
    public boolean clickToSwitch = false;

    /**
     * Loop mode skips the first page's dot and shifts every dot back by half a spacing.
     */
    public boolean loop = false;

    /**
     * When true, the first unselected dot is drawn with zero radius.
     */
    public boolean firstDotHighlight = true;

    /**
     * positionOffsetPixels divided by pageSize gives the scroll fraction. pageSize is the pager's
     * width or height along orientation, and stays 0 until it is read.
     */
    public int positionOffsetPixels;
    public int pageSize;
    /**
     * Receives each callback this view gets from the pager, after this view has updated its own
     * state.
     */
    public OnPageChangeListener pageChangeListener;

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 自定义属性用以给用户定制
    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources res = getResources();

        // 默认值
        int defaultSelectedColor = res.getColor(ColorResIds.color_indicator_selected);
        // Orientation comes only from this resource value, so layout XML cannot change it.
        int defaultOrientation = res.getInteger(IntegerResIds.indicator_orientation);
        int defaultUnselectedColor = res.getColor(ColorResIds.color_indicator_normal);
        float defaultStrokeWidth = res.getDimensionPixelSize(DimenResIds.indicator_lineWidth);
        float defaultRadius = res.getDimensionPixelSize(DimenResIds.indicator_radius);
        boolean defaultCentered = res.getBoolean(AttrIds.indicator_centered);
        boolean defaultUseScrollPosition = res.getBoolean(AttrIds.indicator_useScrollPosition);
        float defaultSpacing = res.getDimension(DimenResIds.indicator_spacing);

        // 读取属性
        TypedArray a = context.obtainStyledAttributes(attrs, IndicatorStyleable.indicatorView);
        centered = a.getBoolean(IndicatorStyleable.indicatorView_centered, defaultCentered);
        orientation = defaultOrientation;
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setColor(a.getColor(IndicatorStyleable.indicatorView_normalColor, defaultUnselectedColor));
        normalPaint.setStrokeWidth(a.getDimension(IndicatorStyleable.indicatorView_lineWidth, defaultStrokeWidth));
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(a.getColor(IndicatorStyleable.indicatorView_selectedColor, defaultSelectedColor));
        // Both start from the same attribute value so onDraw can put radius back after zeroing it.
        savedRadius = radius = a.getDimension(IndicatorStyleable.indicatorView_radius, defaultRadius);
        useScrollPosition = a.getBoolean(IndicatorStyleable.indicatorView_useScrollPosition, defaultUseScrollPosition);
        spacing = a.getDimension(IndicatorStyleable.indicatorView_spacing, defaultSpacing);
        firstDotHighlight = a.getBoolean(IndicatorStyleable.indicatorView_firstDotHighlight, true);
        // The TypedArray is released only after the last attribute has been read.
        a.recycle();
    }

    // 获取页面总数
    public int getPageCount() {
        // Returns 0 when no pager or adapter is bound, so measuring and drawing before
        // setViewPager give no dots.
        if(viewPager != null && viewPager.getAdapter() != null) {
            return viewPager.getAdapter().getCount();
        }
        return 0;
    }

    /**
     * Moves the pager and sets currentPage at once, so the redraw does not wait for pager
     * callbacks. Throws if setViewPager has not run.
     */
    public void setCurrentPage(int page) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(page);
        currentPage = page;
        invalidate();
    }

    // 页面变更时刷新
    @Override
    public void onPageSelected(int position) {
        // When useScrollPosition is false and the pager is mid-scroll, the page is left to
        // onPageScrolled, so the dot keeps sliding instead of jumping.
        if (useScrollPosition || this.scrollState == 0) {
            currentPage = position;
            selectedPosition = position;
            invalidate();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Returns the size along the dot axis. Modes other than EXACTLY get the content size, capped
     * by the spec size only under AT_MOST. The gap term uses radius, not spacing, so 3 pages of
     * radius 10 with no padding measure 60 + 20 + 1 = 81 px.
     */
    public int measureWidth(int widthMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Before a pager with an adapter is bound the page count is 0, and only the padding
            // and the rounding pixel remain.
            int pageCount = getPageCount();

            // 1 extra pixel because of integer rounding
            result = (int) (getPaddingLeft() + getPaddingRight() + pageCount * 2 * radius + Math.max(pageCount - 1, 0) * radius + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                // we have to be smaller
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page at the leading edge, so currentPage follows the
        // drag.
        currentPage = position;
        this.positionOffsetPixels = positionOffsetPixels;

        // pageSize is refreshed on every scroll, because the pager may be laid out or resized
        // after binding.
        updatePageSize();
        invalidate();

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Size across the dot axis: one diameter plus padding and a rounding pixel. For example,
     * radius 10 and 4 px padding on each side give 29 px.
     */
    public int measureHeight(int heightMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // 1 extra pixel because of integer rounding
            result = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                // we have to be smaller
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored for onPageSelected, which checks for the idle state.
        scrollState = state;
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    public void updatePageSize() {
        // Does nothing when unbound, leaving pageSize at its last value.
        ViewGroup viewGroup = viewPager;
        if(viewGroup != null) {
            pageSize = orientation == 0 ? viewGroup.getWidth() : viewGroup.getHeight();
        }
    }

    // 绑定ViewPager
    public void setViewPager(ViewPager view) {
        // An adapter is required because getPageCount reads its count on every measure and draw.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = view;

        // From here on, the pager drives this view through the three OnPageChangeListener
        // callbacks.
        view.addOnPageChangeListener(this);
        updatePageSize();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // length and both paddings lie along the dot axis, so the same math serves both
        // orientations.
        int length, paddingLeftOrTop, paddingRightOrBottom;
        if (orientation == 0) {
            length = getWidth();
            paddingLeftOrTop = getPaddingLeft();
            paddingRightOrBottom = getPaddingRight();
        } else {
            length = getHeight();
            paddingLeftOrTop = getPaddingTop();
            paddingRightOrBottom = getPaddingBottom();
        }

        final int count = getPageCount();
        // The cross axis: the height for a horizontal row, the width for a vertical one.
        int viewHeight = orientation == 0 ? getHeight() : getWidth();
        // Integer division happens before the float conversion, so a 25 px cross axis puts the dot
        // centers at 12.
        float dotFirstOffset = viewHeight / 2;

        // starting position
        float dotStartPosition = paddingLeftOrTop + radius;

        // centered, controls where the position begins
        if (centered) {
            float fullLength = (length - paddingLeftOrTop - paddingRightOrBottom);
            // From the first dot's edge to the last dot's edge. For example, 3 dots, radius 10,
            // spacing 30 and 200px of free length give content 20 + 60 = 80. The start then moves
            // by 100 - 40 = 60.
            float contentLength = (2 * radius) + ((count - 1) * spacing);
            dotStartPosition += ((fullLength / 2.0f) - (contentLength / 2.0f));
        }

        // Draw the unselected dots
        for (int iLoop = 0; iLoop < count; iLoop++) {
            // In loop mode index 0 is skipped, which leaves count - 1 visible dots.
            if (!loop || iLoop != 0) {
                // the first dot is drawn with zero radius when firstDotHighlight is set
                if (firstDotHighlight && iLoop == 0) {
                    // Only index 0 is drawn at radius 0. The else branch restores savedRadius for
                    // every later dot.
                    savedRadius = radius;
                    this.radius = 0;
                } else {
                    this.radius = savedRadius;
                }

                // Dot centers sit spacing apart, counted from the first center.
                float dotCurrentPosition = dotStartPosition + (iLoop * spacing);
                if (loop) {
                    dotCurrentPosition -= spacing / 2.0f;
                }

                if (orientation == 0) {
                    canvas.drawCircle(dotCurrentPosition, dotFirstOffset, radius, normalPaint);
                } else {
                    canvas.drawCircle(dotFirstOffset, dotCurrentPosition, radius, normalPaint);
                }

            }
        }
        // The first dot's zero radius is undone, also when it was the only dot.
        this.radius = savedRadius;
        float dotSelectedOffset;
        if (useScrollPosition) {
            // The dot jumps page to page and moves only when onPageSelected updates
            // selectedPosition.
            dotSelectedOffset = (selectedPosition * spacing);
        } else {
            // A whole-page offset plus the scroll fraction. For example, page 1, spacing 30,
            // pageSize 1080 and 540 px of scroll give 30 + 15 = 45 px past the first dot.
            dotSelectedOffset = (currentPage * spacing);
            // Extra offset for when onPageScrolled kicks in
            if (pageSize != 0) {
                // positionOffsetPixels is a fraction of pageSize
                dotSelectedOffset += (positionOffsetPixels * 1.0f / pageSize * spacing);
            }
        }
        float dotSelectedPosition = dotStartPosition + dotSelectedOffset;
        // Same half-spacing shift as the unselected dots, so the selected dot lines up with them.
        if (loop) {
            dotSelectedPosition -= spacing / 2.0f;
        }

        float cx, cy;
        if (orientation == 0) {
            cx = dotSelectedPosition;
            cy = dotFirstOffset;
        } else {
            cx = dotFirstOffset;
            cy = dotSelectedPosition;
        }

        // Draw the selected circle
        canvas.drawCircle(cx, cy, radius, selectedPaint);
    }

    /**
     * In vertical mode the roles swap: the length of the dot run goes to the height and the
     * diameter goes to the width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        if (orientation == 0) {
            width = measureWidth(widthMeasureSpec);
            height = measureHeight(heightMeasureSpec);
        } else {
            width = measureHeight(widthMeasureSpec);
            height = measureWidth(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a press counts, and only when clickToSwitch is set. Every other event goes to View.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && clickToSwitch) {
            final float halfWidth = (orientation == 0 ? getWidth() : getHeight()) / 2;

            // Steps from currentPage, which during a swipe is the page at the leading edge.
            final int touchedPage = currentPage;
            final int count = getPageCount();
            // Half-length of the zone around the center that is treated as the dots. For example,
            // 4 pages, radius 10 and a 200 px length give 60, so presses below 40 go back a page
            // and presses above 160 go forward.
            final float allDotsWidth = 3 * count * radius / 2f;

            final float touchX = orientation == 0 ? ev.getX() : ev.getY();

            // The page checks keep the target within 0 and count - 1. Presses inside the middle
            // zone are not consumed here.
            if (touchedPage > 0 && touchX < halfWidth - allDotsWidth) {
                setCurrentPage(touchedPage - 1);
                return true;
            } else if (touchedPage < count - 1 && touchX > halfWidth + allDotsWidth) {
                setCurrentPage(touchedPage + 1);
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
