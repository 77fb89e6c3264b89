/*
 * A ViewPager that loops through its pages and moves to the next one on a timer. setAdapter keeps
 * the caller's adapter, but gives the superclass a ViewPagerAdapterWrapper, so the raw positions
 * the superclass holds are turned into adapter positions with a modulo. Timed steps are queued as
 * message 0 on autoScrollHandler; they start on attach, on window focus, on finger release and
 * after an adapter is set, and stop on detach, focus loss and touch down. The touch code remembers
 * where a press began, to tell a tap, which goes to itemClickListener, apart from a drag. The
 * superclass's scroller is swapped by reflection for a FixedSpeedScroller whose factor changes how
 * long page moves take.
 */
package com.norrinix.widget.view.autoscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import unnamed.FixedSpeedScroller;
import unnamed.AutoScrollHandler;
import unnamed.OnItemClickListener;
import unnamed.PageListenerDelegate;
import unnamed.ScrollFactorRunnable;
import unnamed.StartAutoScrollRunnable;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ViewPagerAdapterWrapper;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViewPager();
	}

	/**
	 * Prevents startAutoScrollDelayed from queueing a second message while one is already pending.
	 */
	public boolean autoScrolling = false;
	public boolean attached = false;

	/**
	 * 当前循环间隔事件
	 */
	public int interval;
	/**
	 * 是否可以滚动
	 */
	public boolean scrollEnabled = true;
	/**
	 * 是否开启自动滚动
	 */
	public boolean autoScrollEnabled = true;
	/**
	 * 是否开启边界动画
	 */
	public boolean borderAnimationEnabled = false;
	public AutoScrollHandler autoScrollHandler;
	/**
	 * The caller's adapter; infiniteAdapter is its wrapper, and the superclass only ever sees the
	 * wrapper.
	 */
	public PagerAdapter adapter;
	public PagerAdapter infiniteAdapter;
	public OnItemClickListener itemClickListener;
	public PageListenerDelegate pageListener;
	public FixedSpeedScroller scroller;
	/**
	 * Where the current press started; both are reset to 0 once the finger moves past the slop,
	 * and ACTION_UP treats 0 as "not a tap".
	 */
	public float downX;
	public float downY;
	public int touchSlop;

	public static PagerAdapter adapterOf(AutoScrollViewPager pager) {
		return pager.adapter;
	}

	public static FixedSpeedScroller scrollerOf(AutoScrollViewPager pager) {
		return pager.scroller;
	}

	public static boolean canScrollOf(AutoScrollViewPager pager) {
		return pager.canScroll();
	}

	public static boolean isAutoScrollingOf(AutoScrollViewPager pager) {
		return pager.autoScrolling;
	}

	public static int intervalOf(AutoScrollViewPager pager) {
		return pager.interval;
	}

	/**
	 * Moves to the given raw position, bypassing the looping position mapping.
	 */
	public static void setCurrentItemOf(AutoScrollViewPager pager, int item, boolean smoothScroll) {
		pager.setCurrentItemInner(item, smoothScroll);
	}

	/**
	 * Start the auto-scroll with the current interval, 4000 ms if none is set.
	 */
	public void startAutoScroll() {
		// An interval of 0 means none has been set, so the first start waits 4000 ms.
		startAutoScrollDelayed(this.interval == 0 ? 4000 : this.interval);
	}

	/**
	 * Start the auto-scroll with delay time.
	 *
	 * @param interval the scrolling interval time
	 */
	public void startAutoScrollDelayed(int interval) {
		// Needs auto-scroll enabled and at least two pages. If scrolling is already running, the
		// new interval is stored but the pending message keeps its old delay.
		if (autoScrollEnabled && getItemCount() > 1) {
			this.interval = interval;
			if (!autoScrolling) {
				autoScrolling = true;
				// Any earlier message is removed first, so at most one step is pending.
				autoScrollHandler.removeMessages(0);

				autoScrollHandler.sendEmptyMessageDelayed(0, interval);
			}
		}
	}

	/**
	 * Stop the auto-scroll
	 */
	public void stopAutoScroll() {
		autoScrolling = false;
		autoScrollHandler.removeMessages(0);
	}

	@Override
	public int getCurrentItem() {
		if (adapter != null && adapter.getCount() > 0) {
			// Turns the raw wrapper position into an adapter position: raw 12 with 5 pages gives
			// 2.
			return super.getCurrentItem() % adapter.getCount();
		}
		return 0;
	}

	@Override
	public void setCurrentItem(int item) {
		if (adapter != null && adapter.getCount() > 0) {
			// Moves within the current block of pages: raw 12, 5 pages and item 4 gives 12 + 4 - 2
			// = 14, which maps back to 4.
			super.setCurrentItem(super.getCurrentItem() + item - (super.getCurrentItem() % adapter.getCount()));
		}
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		if (adapter != null && adapter.getCount() > 0) {
			super.setCurrentItem(super.getCurrentItem() + item - (super.getCurrentItem() % adapter.getCount()), smoothScroll);
		}
	}

	public void setScrollFactor(double factor) {
		// The scroller is installed on first use; if the reflection fails, it stays null and the
		// factor is dropped.
		initScroller();
		if (scroller != null) scroller.setScrollFactor(factor);
	}

	@Override
	public PagerAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		this.adapter = adapter;
		this.infiniteAdapter = adapter == null ? null : new ViewPagerAdapterWrapper(adapter);
		super.setAdapter(this.infiniteAdapter);

		if (adapter != null && adapter.getCount() != 0) {
			// Posted so the start runs on the UI thread after the current work, not inside
			// setAdapter.
			post(new StartAutoScrollRunnable(this));
		}
	}

	public final int getItemCount() {
		return adapter != null ? adapter.getCount() : 0;
	}

	public final boolean canScroll() {
		return true;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		startAutoScroll();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		attached = false;
		stopAutoScroll();
		if (autoScrollHandler != null) {
			// A null token removes every pending message and runnable on the handler.
			autoScrollHandler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 如果ViewPager没有数据，直接返回
		if (getChildCount() == 0 || !scrollEnabled) {
			return false;
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				autoScrollHandler.removeMessages(0);
				downX = ev.getX();
				downY = ev.getY();
				// Intercepting the press claims the whole gesture from the children; onTouchEvent
				// then receives this same DOWN and stops auto-scroll.
				return true;
			case MotionEvent.ACTION_MOVE:
				int x = (int) (Math.abs(ev.getX() - this.downX));
				ev.getY();
				// Only horizontal movement of at least touchSlop counts.
				if (x >= touchSlop) {
					return true;
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// 如果ViewPager没有数据，直接返回
		if (getChildCount() == 0 || !scrollEnabled) {
			return false;
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				stopAutoScroll();
				downX = ev.getX();
				downY = ev.getY();
				// Stops scrolling parents from taking the gesture away from the pager.
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				float x = ev.getX();
				float y = ev.getY();
				int disX = (int) (Math.abs(x - this.downX));
				int disY = (int) (Math.abs(y - this.downY));

				// 横向移动
				if (disX >= touchSlop) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}

				// 上下左右移动
				if (disX > touchSlop || disY > touchSlop) {
					this.downX = 0f;
					this.downY = 0f;
				}

				break;
			case MotionEvent.ACTION_UP:
				startAutoScroll();

				if (scroller != null) {
					// 手指放开后的瞬间重置Scroller
					final double factor = scroller.getScrollFactor();
					scroller.setScrollFactor(1D);
					post(new ScrollFactorRunnable(this, factor));
				}

				float x1 = ev.getX();
				float y1 = ev.getY();

				// 执行OnItemClick方法
				if ((int) this.downX != 0 && (int) this.downY != 0 &&
						((int) (Math.abs(x1 - this.downX)) < touchSlop && (int) (Math.abs(y1 - this.downY)) < touchSlop)) {
					this.downX = 0f;
					this.downY = 0f;
					if (this.itemClickListener != null) {
						this.itemClickListener.onItemClick(this, getTouchedItem(ev));
					}
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			startAutoScroll();
		} else {
			stopAutoScroll();
		}
	}

	@Override
	public void addOnPageChangeListener(OnPageChangeListener listener) {
		// Listeners go to the delegate, which was registered once with the superclass in
		// initViewPager.
		pageListener.addPageListener(listener);
	}

	/**
	 * 获取滑动触发的Item
	 *
	 * @param ev   滑动事件
	 * @return 滑动事件触发的Item
	 */
	public int getTouchedItem(MotionEvent ev) {
		// Returns the mapped current page, not a page worked out from the event's position.
		return getCurrentItem();
	}

	private void setCurrentItemInner(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	/**
	 * 初始化ViewPager内部变量
	 */
	public final void initViewPager() {
		pageListener = new PageListenerDelegate(this);
		super.addOnPageChangeListener(pageListener);
		autoScrollHandler = new AutoScrollHandler(this);
		touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
		// Pages move at factor 4 from construction on.
		setScrollFactor(4D);
	}

	public final void initScroller() {
		if (this.scroller != null) return;
		try {
			// Reads the superclass's private scroller and static interpolator fields, so the new
			// scroller uses the same motion curve. Any exception leaves scroller null and the
			// stock scroller in place.
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
			interpolatorField.setAccessible(true);
			this.scroller = new FixedSpeedScroller(getContext(), (Interpolator) interpolatorField.get(null));
			scrollerField.set(this, scroller);
		} catch (Exception ex) {
		}
	}
}
