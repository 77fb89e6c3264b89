/*
 * Vertical wheel picker that draws five consecutive labels and lets the user drag, fling or tap to
 * change the selected index. Touch input and the two scrollers all end in scrollBy, which moves
 * scrollOffset. Each time scrollOffset passes itemGap beyond centerOffset, scrollBy shifts the
 * visibleIndices window by one, updates currentIndex and notifies the select listener. Labels come
 * from items at index - minIndex, or from the shared formatter when items is null, and are kept in
 * labelCache for onDraw. updateLayoutMetrics, run from onLayout when the size changes, must run
 * before scrolling makes sense, since itemHeight, itemGap and centerOffset start at zero or a
 * sentinel.
 */
package com.norrinix.usual.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.util.List;

import unnamed.ColorIds;
import unnamed.DefaultFormatter;
import unnamed.DensityUtil;
import unnamed.ResourceIds;
import unnamed.PickerScrollListener;
import unnamed.SelectListener;
import unnamed.StyleableIds;
import unnamed.TextAlign;
import unnamed.TextHolder;
import unnamed.ViewIds;

public final class SectionPicker<T extends TextHolder> extends LinearLayout {
	/**
	 * Shared by every instance and used to format the bare index whenever items is null.
	 */
	public static final DefaultFormatter defaultFormatter = new DefaultFormatter();
	
	/**
	 * Indexed by index - minIndex, so position 0 holds the label for minIndex.
	 */
	public List<? extends T> items;
	public SelectListener<T> selectListener;
	public PickerScrollListener<T> scrollListener;
	
	// 0：空闲，1：触摸滚动，2：惯性滑动
	public int scrollState;
	
	/**
	 * Holds currentIndex and the next four indices, in drawing order from top to bottom; the
	 * length 5 also sets how many equal rows updateLayoutMetrics divides the height into.
	 */
	public final int[] visibleIndices = new int[5];
	/**
	 * Set to selectedTextSize + itemGap by updateLayoutMetrics and stays 0 until the first changed
	 * layout.
	 */
	public int itemHeight;
	public int itemGap;
	public int itemSize;
	
	public int minIndex;
	public int maxIndex;
	
	public int currentIndex;
	/**
	 * Baseline y of the first drawn row; scrollBy keeps it within itemGap of centerOffset by
	 * moving whole rows into the index window.
	 */
	public float scrollOffset;
	/**
	 * Resting baseline of the first row, computed in updateLayoutMetrics; scrollOffset returns to
	 * it after every snap or pinned edge.
	 */
	public float centerOffset = Float.MIN_VALUE;
	
	/**
	 * Inflated child that is laid out in the centre and supplies the text size, typeface and
	 * baseline used for drawing.
	 */
	public TextView textView;
	public int minHeight;
	public int maxHeight;
	public int minWidth;
	public int maxWidth;
	
	public Paint selectedPaint = new Paint();
	public float selectedTextSize;
	public int selectedColor = getResources().getColor(ColorIds.pickerSelectedText);
	
	public Paint normalPaint = new Paint();
	public float normalTextSize;
	public int normalColor = getResources().getColor(ColorIds.pickerNormalText);
	
	public float textPadding;
	public TextAlign textAlign = TextAlign.TEXT_ALIGN_CENTER;
	
	public Drawable divider;
	public int dividerHeight;
	public int areaTop;
	public int areaBottom;
	
	public boolean looping;
	public boolean itemVisible = true;
	public boolean autoWidth;
	
	public int touchSlop;
	public int minFlingVelocity;
	public int maxFlingVelocity;
	public Scroller flingScroller;
	public Scroller snapScroller;
	public VelocityTracker velocityTracker;
	/**
	 * Last scroller Y already applied by computeScroll; 0 marks a fresh scroll, so the next frame
	 * starts from the scroller's start Y.
	 */
	public int lastFlingY;
	public float downTouchY;
	public float lastTouchY;
	public long downTime;
	
	/**
	 * Maps an index to its label; refreshVisibleIndices clears and refills it, and indices outside
	 * minIndex..maxIndex map to "".
	 */
	public final SparseArray<String> labelCache = new SparseArray<>();
	
	public SectionPicker(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs);
		TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.sectionPicker, defStyleAttr, 0);
		int defaultDividerHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
		Drawable dividerDrawable = attributes.getDrawable(StyleableIds.sectionPickerDivider);
		if (dividerDrawable != null) {
			dividerDrawable.setCallback(this);
			if (dividerDrawable.isStateful()) {
				dividerDrawable.setState(getDrawableState());
			}
		}
		divider = dividerDrawable;
		
		dividerHeight = attributes.getDimensionPixelSize(StyleableIds.sectionPickerDividerHeight, defaultDividerHeight);
		
		itemSize = attributes.getDimensionPixelSize(StyleableIds.sectionPickerItemSize, (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
		
		minHeight = attributes.getDimensionPixelSize(StyleableIds.sectionPickerMinHeight, -1);
		maxHeight = attributes.getDimensionPixelSize(StyleableIds.sectionPickerMaxHeight, -1);
		if (minHeight != -1 && maxHeight != -1 && minHeight > maxHeight) {
			throw new IllegalArgumentException("minHeight > maxHeight");
		}
		minWidth = attributes.getDimensionPixelSize(StyleableIds.sectionPickerMinWidth, -1);
		maxWidth = attributes.getDimensionPixelSize(StyleableIds.sectionPickerMaxWidth, -1);
		if (minWidth != -1 && maxWidth != -1 && minWidth > maxWidth) {
			throw new IllegalArgumentException("minWidth > maxWidth");
		}
		
		// True when no max width attribute was given.
		autoWidth = maxWidth == -1;
		
		// A negative value selects left alignment, a positive one right, and 0 keeps the centre
		// default.
		int align = attributes.getInt(StyleableIds.sectionPickerTextAlign, 0);
		if (align < 0) {
			textAlign = TextAlign.TEXT_ALIGN_LEFT;
		} else if (align > 0) {
			textAlign = TextAlign.TEXT_ALIGN_RIGHT;
		}
		
		textPadding = attributes.getDimension(StyleableIds.sectionPickerTextPadding, 0F);
		
		itemVisible = attributes.getBoolean(StyleableIds.sectionPickerItemVisible, itemVisible);
		
		attributes.recycle();
		
		setWillNotDraw(false);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResourceIds.sectionPickerLayout, this, true);
		
		textView = findViewById(ViewIds.pickerText);
		
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		// Capped at one eighth of the system maximum, which bounds how far a single fling can
		// travel.
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity() / 8;
		
		selectedTextSize = textView.getTextSize();
		normalTextSize = textView.getTextSize();
		
		selectedPaint.setAntiAlias(true);
		selectedPaint.setTextAlign(Paint.Align.CENTER);
		selectedPaint.setTextSize(selectedTextSize);
		selectedPaint.setTypeface(textView.getTypeface());
		selectedPaint.setColor(selectedColor);
		
		normalPaint.setAntiAlias(true);
		normalPaint.setTextAlign(Paint.Align.CENTER);
		normalPaint.setTextSize(normalTextSize);
		normalPaint.setTypeface(textView.getTypeface());
		normalPaint.setColor(selectedColor);
		
		// The third argument turns on flywheel, so a new fling in the same direction adds to the
		// velocity still left.
		flingScroller = new Scroller(getContext(), null, true);
		// The 2.5 factor makes the snap slow down sharply as it reaches the row.
		snapScroller = new Scroller(getContext(), new DecelerateInterpolator(2.5F));
		
		hasCurrentLabel();
		
		// Raises AUTO to YES so accessibility services always consider the picker.
		if (this.getImportantForAccessibility()
				== View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
			this.setImportantForAccessibility(
					View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		}
	}
	
	public SectionPicker(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	/**
	 * The fling scroller takes priority; the snap scroller is only advanced once the fling has
	 * finished. Each frame scrolls by the change since the last frame: with lastFlingY 80 and a
	 * current Y of 120, scrollBy receives 40.
	 */
	@Override public void computeScroll() {
		Scroller scroller = flingScroller;
		if (scroller.isFinished()) {
			scroller = snapScroller;
			if (scroller.isFinished()) {
				return;
			}
		}
		scroller.computeScrollOffset();
		int currentY = scroller.getCurrY();
		if (lastFlingY == 0) {
			int startY = scroller.getStartY();
			lastFlingY = startY;
		}
		scrollBy(0, currentY - lastFlingY);
		lastFlingY = currentY;
		
		// While the scroller runs, invalidate schedules the next computeScroll frame; the last
		// frame hands over to onScrollFinished.
		if (scroller.isFinished()) {
			onScrollFinished(scroller);
		} else {
			invalidate();
		}
	}
	
	@Override public int computeVerticalScrollExtent() {
		return getHeight();
	}
	
	@Override public int computeVerticalScrollOffset() {
		return (int) scrollOffset;
	}
	
	/**
	 * One row per index: with min 0, max 9 and itemHeight 60 the range is 600.
	 */
	@Override public int computeVerticalScrollRange() {
		return (maxIndex - minIndex + 1) * itemHeight;
	}
	
	public final int getCurrentIndex() {
		return currentIndex;
	}
	
	/**
	 * The early return compares the raw argument. A looping picker wraps it and any other picker
	 * clamps it: with min 0 and max 9, 12 gives 2 when looping and 9 otherwise. The listener is
	 * told first, and then the window is rebuilt from the new index.
	 */
	public final void setCurrentIndex(int currentIndex, boolean notify) {
		if (this.currentIndex == currentIndex) {
			return;
		}
		
		final int newIndex = looping ? wrapIndex(currentIndex)
				: Math.min(Math.max(currentIndex, minIndex), maxIndex);
		final int pastIndex = this.currentIndex;
		this.currentIndex = newIndex;
		
		hasCurrentLabel();
		
		if (notify) {
			notifyItemSelected(pastIndex, newIndex);
		}
		
		refreshVisibleIndices();
		invalidate();
	}
	
	/**
	 * True when the label for currentIndex is non-empty, using the item at currentIndex - minIndex
	 * or the formatter when items is null.
	 */
	public final boolean hasCurrentLabel() {
		List<? extends T> items = this.items;
		if (items == null) {
			return !TextUtils.isEmpty(defaultFormatter.format(currentIndex));
		}
		return !TextUtils.isEmpty(items.get(currentIndex - minIndex).text);
	}
	
	/**
	 * The end of a fling starts a snap to the centre when the rows are off-centre, then returns
	 * the state to idle; a finished snap changes no state.
	 */
	public final void onScrollFinished(Scroller scroller) {
		if (scroller == flingScroller) {
			if (!snapToCenter()) {
				hasCurrentLabel();
			}
			setScrollState(0);
		} else if (scrollState != 1) {
			hasCurrentLabel();
		}
	}
	
	/**
	 * Any running scroll is first cut short and its remaining distance applied at once with
	 * alignment, then one row is animated over 300 ms. A negative distance moves to the next index
	 * through appendVisibleIndex, and a positive one moves to the previous index.
	 */
	public void scrollToAdjacent(boolean nextOrPrev) {
		textView.setVisibility(INVISIBLE);
		if (!snapToNearest(flingScroller)) {
			snapToNearest(snapScroller);
		}
		lastFlingY = 0;
		if (nextOrPrev) {
			flingScroller.startScroll(0, 0, 0, -itemHeight, 300);
		} else {
			flingScroller.startScroll(0, 0, 0, itemHeight, 300);
		}
		invalidate();
	}
	
	/**
	 * Also sets normalPaint's alignment to match, so onDraw calls it before drawing. With width
	 * 300 and padding 16 the x is 16 for left, 150 for centre and 284 for right.
	 */
	public final float getTextX() {
		if (textAlign == TextAlign.TEXT_ALIGN_LEFT) {
			normalPaint.setTextAlign(Paint.Align.LEFT);
			return textPadding;
		}
		if (textAlign == TextAlign.TEXT_ALIGN_CENTER) {
			normalPaint.setTextAlign(Paint.Align.CENTER);
			return (getRight() - getLeft()) / 2F;
		}
		normalPaint.setTextAlign(Paint.Align.RIGHT);
		return (getRight() - getLeft()) - textPadding;
	}
	
	/**
	 * The listener hears only real changes between 0, 1 and 2.
	 */
	public void setScrollState(int scrollState) {
		if (this.scrollState == scrollState) {
			return;
		}
		this.scrollState = scrollState;
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(this, scrollState);
		}
	}
	
	/**
	 * -1 means no cap. EXACTLY is kept, AT_MOST becomes EXACTLY at the smaller of the two, and
	 * UNSPECIFIED becomes EXACTLY at the cap; for example AT_MOST 500 with a cap of 300 gives
	 * EXACTLY 300.
	 */
	public final int resolveMeasureSpec(int measureSpec, int maxSize) {
		if (maxSize == -1) {
			return measureSpec;
		}
		int size = View.MeasureSpec.getSize(measureSpec);
		int mode = View.MeasureSpec.getMode(measureSpec);
		
		switch (mode) {
			case View.MeasureSpec.EXACTLY: {
				return measureSpec;
			}
			case View.MeasureSpec.AT_MOST: {
				return View.MeasureSpec.makeMeasureSpec(Math.min(size, maxSize), View.MeasureSpec.EXACTLY);
			}
			case View.MeasureSpec.UNSPECIFIED: {
				return View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.EXACTLY);
			}
			default: {
				throw new IllegalArgumentException("Unknown measure mode: " + mode);
			}
		}
	}
	
	public final void onPreLayout() {
	}
	
	/**
	 * Splits the height into five equal rows. With height 500 and selectedTextSize 40, each gap is
	 * (500 - 200) / 5 = 60 and itemHeight is 100. With a text baseline at 270 and 2dp = 4px,
	 * centerOffset is 270 - 4 - 200 = 66. Any partial scroll offset is dropped.
	 */
	public final void updateLayoutMetrics() {
		refreshVisibleIndices();
		int height = getBottom() - getTop();
		int visibleLength = visibleIndices.length;
		float remainResidue = (height - (selectedTextSize * visibleLength)) / visibleLength;
		itemGap = (int) (remainResidue + 0.5F);
		itemHeight = (int) (selectedTextSize + itemGap);
		
		// 第一个可见项的基线：中间文字基线上移两个条目高度
		int diff = textView.getBaseline() + textView.getTop();
		centerOffset = diff - DensityUtil.dp2px(getContext(), 2F) - (itemHeight * 2);
		scrollOffset = centerOffset;
		
		hasCurrentLabel();
	}
	
	/**
	 * Wraps an index that is out of range over the max - min + 1 values. With min 0 and max 9: 10
	 * gives 0, 11 gives 1, 20 gives 0, and -1 gives 9. maxIndex must not be below minIndex.
	 */
	public int wrapIndex(int index) {
		int max = maxIndex;
		int min = minIndex;
		if (index > max) {
			// 超过min~max的范围
			return min + (index - max - 1) % (max - min + 1);
		}
		if (index < min) {
			// 低于min~max的范围
			return max - (min - index - 1) % (max - min + 1);
		}
		return index;
	}
	
	/**
	 * Shifts left by one and appends the index after the old last one, read from length - 2 after
	 * the shift: [3,4,5,6,7] becomes [4,5,6,7,8]. Only a looping picker wraps past maxIndex back
	 * to minIndex.
	 */
	public final void appendVisibleIndex(int[] indices) {
		if (indices == null) {
			return;
		}
		for (int i = 0, j = i + 1, size = indices.length - 1; i < size; i++, j++) {
			indices[i] = indices[j];
		}
		int last = indices[indices.length - 2];
		last++;
		if (looping && last > maxIndex) {
			last = minIndex;
		}
		indices[indices.length - 1] = last;
		//最后一个更新缓存
		cacheLabel(last);
	}
	
	/**
	 * Shifts right by one and puts the index before the old first one in front: [3,4,5,6,7]
	 * becomes [2,3,4,5,6]. When looping with min 0 and max 9, [0,1,2,3,4] becomes [9,0,1,2,3].
	 */
	public final void prependVisibleIndex(int[] indices) {
		if (indices == null) {
			return;
		}
		for (int i = indices.length - 1; i >= 1; i--) {
			int val = indices[i - 1];
			indices[i] = val;
		}
		int val = indices[1] - 1;
		if (looping && val < minIndex) {
			val = maxIndex;
		}
		indices[0] = val;
		
		cacheLabel(val);
	}
	
	/**
	 * Runs only with both a listener and items set. Both items are looked up at index - minIndex,
	 * and any exception thrown by the lookup or the listener is swallowed, so that notification is
	 * silently skipped.
	 */
	public final void notifyItemSelected(int oldIndex, int index) {
		SelectListener<T> selectListener = this.selectListener;
		if (selectListener != null) {
			List<? extends T> items = this.items;
			
			if (items != null) {
				try {
					selectListener.onItemSelected(this,
							items.get(oldIndex - minIndex),
							items.get(getCurrentIndex() - minIndex));
				} catch (Exception ignore) {
				
				}
			}
		}
	}
	
	/**
	 * -1 keeps the measured size. Otherwise the size is raised to at least min and resolved
	 * against the caller's original spec.
	 */
	public final int resolveSizeWithSpec(int min, int measured, int measureSpec) {
		if (min != -1) {
			return resolveSizeAndState(Math.max(min, measured), measureSpec, 0);
		}
		return measured;
	}
	
	/**
	 * Snaps to whichever row is nearer. With itemHeight 100, a diff of 30 scrolls 30, while a diff
	 * of 70 becomes 70 - 100 = -30 and lands on the neighbouring row. It returns true only when an
	 * 800 ms snap was started.
	 */
	public final boolean snapToCenter() {
		int diff = (int) (centerOffset - scrollOffset);
		if (diff != 0) {
			lastFlingY = 0;
			int abs = Math.abs(diff);
			if (abs > itemHeight / 2) {
				if (diff > 0) {
					diff -= itemHeight;
				} else {
					diff += itemHeight;
				}
			}
			snapScroller.startScroll(0, 0, 0, diff, 800);
			invalidate();
			return true;
		}
		return false;
	}
	
	/**
	 * Stops the scroller and applies its unscrolled distance at once, plus a correction toward
	 * centerOffset folded into half a row either way, in a single scrollBy. It returns false only
	 * for a null scroller or when nothing was left to move.
	 */
	public final boolean snapToNearest(Scroller scroller) {
		if (scroller == null) {
			return false;
		}
		scroller.forceFinished(true);
		int scrollerDiff = scroller.getFinalY() - scroller.getCurrY();
		int diff = (int) (centerOffset - (scrollOffset + scrollerDiff) % itemHeight);
		// A remaining distance that ends on a row still has to be scrolled.
		if (diff != 0 || scrollerDiff != 0) {
			int abs = Math.abs(diff);
			if (abs > itemHeight / 2) {
				if (diff > 0) {
					diff -= itemHeight;
				} else {
					diff += itemHeight;
				}
			}
			scrollBy(0, scrollerDiff + diff);
			return true;
		}
		return false;
	}
	
	/**
	 * Existing entries are kept until refreshVisibleIndices clears the cache, so a changed items
	 * list only shows after the next refresh.
	 */
	public final void cacheLabel(int val) {
		SparseArray<String> cache = labelCache;
		if (cache.get(val) != null) {
			return;
		}
		
		String text;
		if (val < minIndex || val > maxIndex) {
			text = "";
		} else {
			List<? extends T> items = this.items;
			text = items == null ? defaultFormatter.format(val)
					: items.get(val - minIndex).text;
		}
		cache.put(val, text);
	}
	
	/**
	 * Rebuilds the window from currentIndex. When looping with min 0 and max 9, current 8 gives
	 * [8,9,0,1,2]; otherwise it gives [8,9,10,11,12], and the last three draw blank.
	 */
	public final void refreshVisibleIndices() {
		final SparseArray<String> labelCache = this.labelCache;
		labelCache.clear();
		
		int[] indices = visibleIndices;
		int currentIndex = getCurrentIndex();
		int len = indices.length;
		for (int i = 0; i < len; i++) {
			int index = i + 0 + currentIndex;
			if (looping) {
				index = wrapIndex(index);
			}
			indices[i] = index;
			cacheLabel(indices[i]);
		}
	}
	
	/**
	 * Starts at Y 0 for downward velocity and at Integer.MAX_VALUE for upward velocity, so the
	 * scroller has room inside its 0..MAX_VALUE bounds either way. Resetting lastFlingY makes
	 * computeScroll measure from that start.
	 */
	public final void fling(int velocityY) {
		lastFlingY = 0;
		flingScroller.fling(0, velocityY > 0 ? 0 : Integer.MAX_VALUE,
				0, velocityY,
				0, 0,
				0,
				Integer.MAX_VALUE);
		invalidate();
	}
	
	/**
	 * Rows are drawn from scrollOffset downward, one itemHeight apart. Any row whose baseline lies
	 * within half a row of centerY switches to selectedColor, and the next row resets the shared
	 * paint. Both divider bands lie inside areaTop..areaBottom, one at each edge.
	 */
	@Override public void onDraw(Canvas canvas) {
		float x = getTextX();
		float offset = scrollOffset;
		final int[] visibleValues = visibleIndices;
		float centerY = areaTop + (areaBottom - 0) / 2F;
		
		Paint textPaint = normalPaint;
		textPaint.setTextSize(normalTextSize);
		textPaint.setColor(normalColor);
		for (int value : visibleValues) {
			// 靠近中心区域的条目用选中颜色
			if (Math.abs(centerY - offset) <= itemHeight / 2) {
				textPaint.setColor(selectedColor);
			} else {
				normalPaint.setColor(normalColor);
			}
			String txt = labelCache.get(value);
			if (null == txt) {
				txt = "";
			}
			canvas.drawText(txt, x, offset, normalPaint);
			offset += itemHeight;
		}
		
		if (divider != null) {
			int top = areaTop;
			divider.setBounds(0, top, getRight(), dividerHeight + top);
			divider.draw(canvas);
			int bottom = areaBottom;
			divider.setBounds(0, bottom - dividerHeight, getRight(), bottom);
			divider.draw(canvas);
		}
	}
	
	/**
	 * Every DOWN is intercepted, so children never get the gesture and the rest of it goes to
	 * onTouchEvent. It records the start Y and time for tap detection, stops any running scroll,
	 * and returns the state to idle when a fling was cut short.
	 */
	@Override public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				textView.setVisibility(INVISIBLE);
				
				lastTouchY = downTouchY = ev.getY();
				
				downTime = ev.getEventTime();
				
				getParent().requestDisallowInterceptTouchEvent(true);
				if (!flingScroller.isFinished()) {
					flingScroller.forceFinished(true);
					snapScroller.forceFinished(true);
					setScrollState(0);
				} else if (!snapScroller.isFinished()) {
					flingScroller.forceFinished(true);
					snapScroller.forceFinished(true);
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * On a size change the highlight area becomes the top fifth of the view: height 500 gives
	 * areaTop 0 and areaBottom 100.
	 */
	@Override
	public void onLayout(boolean changed, int leftPos, int topPos, int rightPos, int bottomPos) {
		int parentWidth = getMeasuredWidth();
		int parentHeight = getMeasuredHeight();
		
		int childWidth = textView.getMeasuredWidth();
		int childHeight = textView.getMeasuredHeight();
		
		int childLeft = (parentWidth - childWidth) / 2;
		int childTop = (parentHeight - childHeight) / 2;
		
		textView.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
		
		if (changed) {
			updateLayoutMetrics();
			onPreLayout();
			areaTop = 0;
			areaBottom = getHeight() / 5;
		}
	}
	
	/**
	 * Children are measured with specs capped by the max sizes, and the result is then raised to
	 * the min sizes against the original specs.
	 */
	@Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int resolvedWidthSpec = resolveMeasureSpec(widthMeasureSpec, maxWidth);
		
		int resolvedHeightSpec = resolveMeasureSpec(heightMeasureSpec, maxHeight);
		
		super.onMeasure(resolvedWidthSpec, resolvedHeightSpec);
		
		int width = resolveSizeWithSpec(minWidth, getMeasuredWidth(), widthMeasureSpec);
		
		int height = resolveSizeWithSpec(minHeight, getMeasuredHeight(), heightMeasureSpec);
		
		setMeasuredDimension(width, height);
		
	}
	
	/**
	 * A drag starts only once the finger has moved more than touchSlop from the DOWN point; from
	 * then on each MOVE scrolls by the change since the previous event. On UP, velocity is
	 * computed in px/s and capped, and a fling follows above the minimum. Otherwise a tap below
	 * the top row scrolls to the next index: with itemHeight 100, y 250 gives row 2. Any other
	 * release snaps to the centre.
	 */
	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_MOVE: {
				float nowTouchY = event.getY();
				
				if (scrollState == 1) {
					scrollBy(0, (int) (nowTouchY - lastTouchY));
					invalidate();
				} else if ((int) Math.abs(nowTouchY - downTouchY) > touchSlop) {
					setScrollState(1);
				}
				
				lastTouchY = nowTouchY;
			}
			break;
			case MotionEvent.ACTION_UP: {
				VelocityTracker velocityTracker = this.velocityTracker;
				velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
				int initialVelocity = (int) velocityTracker.getYVelocity();
				
				if (Math.abs(initialVelocity) > minFlingVelocity) {
					fling(initialVelocity);
					setScrollState(2);
				} else {
					int nowTouchY = (int) event.getY();
					int touchDiff = (int) Math.abs(nowTouchY - downTouchY);
					long timeDiff = event.getEventTime() - downTime;
					
					// 轻点时按点击位置滚动一格，否则对齐到中心
					if (touchDiff <= touchSlop && timeDiff < ViewConfiguration.getTapTimeout()) {
						int selectedIndex = (nowTouchY / itemHeight) - 0;
						if (selectedIndex > 0) {
							scrollToAdjacent(true);
						} else if (selectedIndex < 0) {
							scrollToAdjacent(false);
						}
					} else {
						snapToCenter();
					}
					setScrollState(0);
				}
				
				velocityTracker.recycle();
				this.velocityTracker = null;
			}
		}
		return true;
	}
	
	/**
	 * Moves the labels, not the view's scroll position. Without looping, scrolling toward an end
	 * whose index is already first pins the offset to the centre. With itemHeight 100, itemGap 60
	 * and centerOffset 66, an offset of 196 passes the gap once, drops to 96 and selects the
	 * previous index.
	 */
	@Override public void scrollBy(int x, int y) {
		final int[] visibleIndices = this.visibleIndices;
		// 非循环模式下已到边界时不再滚动
		if (!looping && y > 0 && visibleIndices[0] <= minIndex
				|| !looping && y < 0 && visibleIndices[0] >= maxIndex) {
			scrollOffset = centerOffset;
			return;
		}
		scrollOffset += y;
		
		// 偏移超过一个间距时，整体移动一个条目
		while (scrollOffset - centerOffset > itemGap) {
			scrollOffset -= itemHeight;
			prependVisibleIndex(visibleIndices);
			setCurrentIndex(visibleIndices[0], true);
			if (!looping && visibleIndices[0] <= minIndex) {
				scrollOffset = centerOffset;
			}
		}
		while (scrollOffset - centerOffset < -itemGap) {
			scrollOffset += itemHeight;
			appendVisibleIndex(visibleIndices);
			setCurrentIndex(visibleIndices[0], true);
			if (!looping && visibleIndices[0] >= maxIndex) {
				scrollOffset = centerOffset;
			}
		}
	}
	
	/**
	 * Keeps the centred text view's enabled state in step with the picker.
	 */
	@Override public void setEnabled(boolean enable) {
		super.setEnabled(enable);
		textView.setEnabled(enable);
	}
}
