/*
 * Draws a vertical strip of index letters, A to Z by default, and reports which letter a finger is
 * over. Construction reads styled attributes over the defaults, fills the letter list, sizes the
 * selection circle and builds a centred popup. onMeasure splits the height into equal rows and
 * stores itemHeight; onDraw, indexAt and onTouchEvent all rely on that row height. onTouchEvent
 * saves selectedIndex and lastAction, and onDraw reads both to decide whether to draw the circle
 * and the selected colour.
 */
package com.norrinix.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndicatorStyleable;
import unnamed.OnLetterTouchListener;

/**
 * 类似微信通讯录的索引
 */
public class LetterIndexView extends View {

	/**
	 * One paint is shared by the circle and the text, and onDraw sets its colour before every draw
	 * call.
	 */
	public Paint paint;
	/**
	 * Row height in pixels, set on each onMeasure call and zero before the first one.
	 */
	public float itemHeight;
	public List<String> letters = new ArrayList<String>();

	public OnLetterTouchListener listener;

	/* Letter text size */
	public int textSize;
	/* Space between circle and letters */
	public float innerPadding;
	/* Padding around circle */
	public int outerPadding;
	/* Space between two letter */
	public int itemPadding;
	/* Letter text color */
	public int textColor;
	/* Selected letter text color */
	public int selectedColor;
	/* Circle color */
	public int circleColor;
	/* Radius of circle */
	public float circleRadius;

	/* Selected item index */
	public int selectedIndex = -1;
	/**
	 * The MotionEvent action of the last touch that changed the selection; when it is UP or
	 * CANCEL, the selection is drawn only if showSelected is set.
	 */
	public int lastAction;

	/* Show selected item after the touch ends */
	public boolean showSelected = false;

	/* Show popup on touch */
	public boolean showPopupOnTouch = true;

	/**
	 * Shows the touched letter in large text, centred over anchorView.
	 */
	public PopupWindow popupWindow;

	public TextView popupText;

	/**
	 * The activity's content view, or null when the context is not an Activity, in which case
	 * touches show no popup.
	 */
	public View anchorView;

	public LetterIndexView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LetterIndexView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attributes are read here, so all sizes exist before the first measure.
		initAttributes(attrs);
	}

	/**
	 * Truncates toward zero, so 2 dp at density 1.5 gives 3 px.
	 */
	public final int dp2px(float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	/**
	 * Defaults are set first so that any nonzero styled attribute can replace them.
	 */
	public final void initDefaults() {
		textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
		innerPadding = dp2px(2);
		outerPadding = dp2px(2);
		itemPadding = dp2px(5);
		textColor = Color.BLACK;
		selectedColor = Color.WHITE;
		circleColor = Color.RED;
	}

	public final Drawable createPopupBackground() {

		// Eight values are the x and y radii of the four corners, 20 px each.
		float[] outerR = new float[] { 20, 20, 20, 20, 20, 20, 20, 20 };
		RoundRectShape roundRectShape = new RoundRectShape(outerR, new RectF(), outerR);
		ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
		// Alpha 78 out of 255 makes the background mostly see-through.
		drawable.getPaint().setColor(Color.argb(78, 128, 125, 120));
		drawable.getPaint().setStyle(Paint.Style.FILL);
		return drawable;
	}

	public final TextView createPopupText() {
		TextView textView = new TextView(getContext());
		textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.WHITE);
		// 25 sp is converted to pixels and then passed in pixel units, so the size follows the
		// user's font scale.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, getResources().getDisplayMetrics()));
		return textView;
	}

	public LetterIndexView setListener(OnLetterTouchListener listener) {
		this.listener = listener;
		return this;
	}

	public final View findRootView(final Activity activity) {
		// Looks up the content frame through the decor view and falls back to the first child of
		// the content group when that lookup finds nothing.
		View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
		if (rootView != null) return rootView;

		ViewGroup contentViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
		return contentViewGroup.getChildAt(0);
	}

	/**
	 * Each letter is inserted at the same index, so a batch ends up in reverse order: adding "#",
	 * "*" at 0 gives "*", "#", "A", and so on.
	 */
	public LetterIndexView addLetters(int index, String... letters) {
		if (letters != null && letters.length > 0) {
			for (String letter : letters) {
				this.letters.add(index, letter);
			}
			// The row height depends on the letter count, so the view is measured again.
			requestLayout();
			invalidate();
		}
		return this;
	}

	public final int indexAt(float y) {
		if (y >= getHeight()) {
			return letters.size() - 1;
		} else if (y <= 0) {
			return 0;
		}
		// Maps a touch y to a row by truncating (y - paddingTop) / itemHeight. With itemHeight 20
		// and paddingTop 10, y = 55 gives row 2. A y inside the top padding gives row 0.
		int index = Math.max(0, (int) ((y - getPaddingTop()) / itemHeight));
		// A y inside the bottom padding would give a row past the end, so it is clamped to the
		// last letter.
		if (index > letters.size() - 1) {
			index = letters.size() - 1;
		}
		return index;
	}

	/**
	 * Half the width of the first letter plus both paddings; a 12 px wide letter with paddings of
	 * 2 and 2 gives a radius of 10. Without force, the radius is computed only while it is still
	 * zero.
	 */
	public final void updateCircleRadius(boolean force) {
		if (force || circleRadius == 0) {
			circleRadius = paint.measureText(letters.get(0)) / 2 + innerPadding + outerPadding;
		}
	}

	public final void createPopup() {
		popupText = createPopupText();
		popupWindow = new PopupWindow(popupText, dp2px(90), dp2px(90));
		popupWindow.setBackgroundDrawable(createPopupBackground());
	}

	public final void initAttributes(AttributeSet attrs) {
		initDefaults();
		if (attrs != null) {
			TypedArray ta = getContext().obtainStyledAttributes(attrs, IndicatorStyleable.LetterIndexView);

			// Text size
			int v;
			// A zero value counts as unset here and below, so an attribute cannot set any of these
			// values to zero. Text size is read as a plain number of sp.
			v = ta.getInteger(IndicatorStyleable.LetterIndexView_letterTextSize, 0);
			if (v != 0) {
				textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
			}
			// Text color
			v = ta.getColor(IndicatorStyleable.LetterIndexView_letterTextColor, 0);
			if (v != 0) {
				textColor = v;
			}
			// Selected text color
			v = ta.getColor(IndicatorStyleable.LetterIndexView_selectedTextColor, 0);
			if (v != 0) {
				selectedColor = v;
			}
			// Padding around circle
			v = (int) ta.getDimension(IndicatorStyleable.LetterIndexView_circlePadding, 0);
			if (v != 0) {
				outerPadding = v;
			}
			// Circle color
			v = ta.getColor(IndicatorStyleable.LetterIndexView_circleColor, 0);
			if (v != 0) {
				circleColor = v;
			}
			// Letter padding
			v = (int) ta.getDimension(IndicatorStyleable.LetterIndexView_letterPadding, 0);
			if (v != 0) {
				// Halved because onMeasure adds itemPadding above and below each letter, so the
				// full value sits between two letters.
				itemPadding = v / 2;
			}
			// Show selected item
			showSelected = ta.getBoolean(IndicatorStyleable.LetterIndexView_showSelected, true);
			showPopupOnTouch = ta.getBoolean(IndicatorStyleable.LetterIndexView_showPopup, true);

			ta.recycle();
		}

		paint = new Paint();
		// Yellow is replaced in onDraw before any drawing, so it never reaches the screen.
		paint.setColor(Color.YELLOW);
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);

		// The alphabet must be filled before updateCircleRadius, which measures the first letter.
		fillAlphabet();
		updateCircleRadius(true);
		createPopup();

		if (getContext() instanceof Activity) {
			anchorView = findRootView((Activity) getContext());
		}
		invalidate();
	}

	public final void fillAlphabet() {
		for (int i = 0; i < 26; i++) {
			// 'A' plus 0 to 25 gives A through Z, which are already upper case.
			letters.add(String.valueOf(Character.toUpperCase((char) ('A' + i))));
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		for (int i = 0; i < letters.size(); i++) {

			// The middle of row i; with itemHeight 20 and paddingTop 10, row 2 is centred at 60.
			final float centerY = itemHeight * i + itemHeight / 2 + getPaddingTop();

			final Paint.FontMetrics fm = paint.getFontMetrics();
			// Shifts the baseline so the text's full height is centred on centerY; with top -12,
			// bottom 3 and centerY 60 the result is 7.5 + 60 - 3, truncated to 64.
			final int baseline = (int) ((fm.bottom - fm.top) / 2 + centerY - fm.bottom);

			// After the finger is lifted, or the gesture is cancelled, the selection is only drawn
			// when showSelected is set
			boolean superSelect = (lastAction != MotionEvent.ACTION_UP && lastAction != MotionEvent.ACTION_CANCEL) || showSelected;

			// Draw circle
			if (selectedIndex == i && superSelect) {
				paint.setColor(circleColor);
				canvas.drawCircle(getWidth() / 2, centerY, circleRadius, paint);
			}

			paint.setColor(i == selectedIndex && superSelect ? selectedColor : textColor);

			canvas.drawText(letters.get(i), getWidth() / 2, baseline, paint);
		}

	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		int height = 0;
		if (heightSpecMode == MeasureSpec.EXACTLY) {
			height = heightSpecSize;
			// An exact height less the vertical padding is shared evenly between the letters. For
			// example, 520 px / 26 letters gives itemHeight 20.
			itemHeight = (float) (height - getPaddingTop() - getPaddingBottom()) / letters.size();
		} else {
			// Without an exact height, each row is as tall as the first letter's width plus
			// padding on both sides: 12 + 2 × 5 = 22 px, so 26 rows need 572 px plus vertical
			// padding.
			itemHeight = (int) paint.measureText(letters.get(0)) + itemPadding * 2;
			height = (int) (itemHeight * letters.size()) + getPaddingTop() + getPaddingBottom();
		}

		int paddingLeft = getPaddingLeft();
		int paddingRight = getPaddingRight();
		// The width spec is ignored; the width is the first letter's width plus horizontal
		// padding.
		setMeasuredDimension((int) (paint.measureText(letters.get(0)) + paddingLeft + paddingRight), height);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The unmasked action is used, so events from a second finger match no case below and are
		// stored with their pointer bits.
		int action = event.getAction();
		int selectedIndex = -1;

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (showPopupOnTouch) {
					if (anchorView != null) {
						if (popupWindow == null) createPopup();
						// The popup opens on every press, centred over the content view.
						popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				break;
		}

		// The index is worked out for every event, including UP and CANCEL, so a release also
		// reports a row.
		selectedIndex = indexAt(event.getY());
		// A move that stays in the same row repeats both the index and the action, so the listener
		// fires only when the row or the action changes.
		if (this.selectedIndex == selectedIndex && lastAction == action) {
			return true;
		}
		this.selectedIndex = selectedIndex;
		this.lastAction = action;
		// The popup text is updated even when the popup is hidden.
		popupText.setText(letters.get(this.selectedIndex));
		invalidate();
		if (listener != null) {
			int touchAction = lastAction;
			int position = this.selectedIndex;
			String letter = letters.get(this.selectedIndex);
			// With itemHeight 20, index 2 and paddingTop 10, the reported y is 50 + 10 = 60 in
			// view coordinates.
			int y = (int) (itemHeight * this.selectedIndex + itemHeight / 2) + getPaddingTop();  // Y center of selected item
			listener.onLetterTouch(touchAction, position, letter, y);
		}
		return true;
	}

}
