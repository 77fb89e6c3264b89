/*
 * Draws a six-step speed picker and lets the user pick a step by touch. onSizeChanged stores the
 * size and runs computeLayout, which fixes the track, thumb and label rectangles and the step
 * spacing; onDraw paints the track, a dot per step, the thumb bitmap and six labels. onTouchEvent
 * feeds each down, move, up or cancel x to selectByX, which maps it to the nearest step and
 * redraws only on change, keeping the choice in selectedIndex, which starts at 2.
 */
package com.norrinix.audio.transformer.result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import unnamed.AppContext;
import unnamed.ColorIds;
import unnamed.DensityUtil;
import unnamed.StringIds;
import androidx.core.content.ContextCompat;

/**
 * 倍速滑块选择器：0.5x/0.75x/1x/1.25x/1.5x/2x 六档，可拖动定位。
 */
public final class XsrdAudioSpeedSeekBar extends View {

    // 当前选中的倍速索引
    public int selectedIndex = 2;
    // 拖动时的起始X坐标
    public float downX;
    // 拖动时的起始Y坐标
    public float downY;
    // 拖动滑动的最小距离
    public int touchSlop;

    /**
     * Stay 0 until onSizeChanged runs; computeLayout and onDraw do nothing while either is 0 or
     * less.
     */
    public int viewHeight;
    public int viewWidth;

    public Context context;

    // 滑块图片
    public final Bitmap thumbBitmap;
    //滑块矩形
    public final RectF thumbRect;
    //轨道矩形
    public final RectF trackRect;
    //轨道画笔
    public final Paint trackPaint;
    //文字画笔
    public final Paint textPaint;
    //标签背景画笔
    public final Paint labelPaint;
    //灰色文字
    public final int normalTextColor;
    //选中文字颜色
    public final int selectedTextColor;
    //标签高度
    public final float labelHeight;
    //两侧留白
    public final float sidePadding;
    //轨道颜色
    public final int trackColor;
    //节点颜色
    public final int dotColor;

    public float thumbSize;
    public final float labelWidth;
    public final RectF labelRect;

    /**
     * Pixel gap between adjacent step centres, set by computeLayout; 0 before the first layout.
     */
    public float stepWidth;
    //文字基线
    public float textY;

    /**
     * Fixed at 6 in the constructor and must match the cases in getSpeedLabel, which returns an
     * empty string past index 5.
     */
    public final int stepCount;


    public XsrdAudioSpeedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XsrdAudioSpeedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        sidePadding = DensityUtil.dp2px(context, 20f);

        thumbSize = DensityUtil.dp2px(context, 18f);
        stepCount = 6;

        // decodeResource returns null when the resource cannot be decoded; onDraw then skips the
        // thumb.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), StringIds.speedThumb);
        thumbRect = new RectF();
        trackColor = Color.parseColor("#EEEEEE");
        dotColor = Color.parseColor("#B0B3B6");
        trackRect = new RectF();
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.dp2px(context, 12f));
        textPaint.setColor(ContextCompat.getColor(AppContext.get(), ColorIds.selectedText));
        // 倍速文字以绘制点为中心
        textPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextColor = ContextCompat.getColor(AppContext.get(), ColorIds.selectedText);
        normalTextColor = Color.parseColor("#999999");
        labelWidth = DensityUtil.dp2px(context, 36f);
        labelHeight = DensityUtil.dp2px(context, 16f);
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        // The label background paint is transparent, so the rounded box behind the selected text
        // is drawn but invisible.
        labelPaint.setColor(Color.TRANSPARENT);
        labelRect = new RectF();

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     * 计算布局位置
     */
    public final void computeLayout() {
        if (viewWidth <= 0 || viewHeight <= 0) return;

        // 轨道和滑块依靠两侧留白 + 可视区宽度重新计算
        float trackHeight = DensityUtil.dp2px(context, 6f);
        float trackTop = DensityUtil.dp2px(context, 10f);
        trackRect.left = sidePadding;
        // With the fixed dp values the track spans 16dp to 22dp from the top, centred at 19dp; the
        // thumb then covers 10dp to 28dp and the label 38dp to 54dp, which fits inside the 56dp
        // height from onMeasure.
        trackRect.top = trackTop + (thumbSize - trackHeight) / 2f;
        trackRect.right = viewWidth - sidePadding;
        trackRect.bottom = trackRect.top + trackHeight;

        // Six steps give five gaps; for example a 1080 px view with 60 px side padding has a 960
        // px track and a stepWidth of 192 px.
        stepWidth = trackRect.width() / (stepCount - 1f);

        // Step i sits at sidePadding + stepWidth * i, so the thumb and label are centred there;
        // onDraw repeats the horizontal part because selectByX changes the index without rerunning
        // this method.
        thumbRect.left = sidePadding + stepWidth * selectedIndex - thumbSize / 2f;
        thumbRect.top = trackRect.centerY() - thumbSize / 2f;
        thumbRect.right = thumbRect.left + thumbSize;
        thumbRect.bottom = thumbRect.top + thumbSize;

        labelRect.left = sidePadding + stepWidth * selectedIndex - labelWidth / 2f;
        labelRect.top = thumbRect.bottom + DensityUtil.dp2px(context, 10f);
        labelRect.right = labelRect.left + labelWidth;
        labelRect.bottom = labelRect.top + labelHeight;

        textY = getTextBaseline(labelRect.top, textPaint);
    }

    // 由文字顶部位置计算绘制基线
    public final float getTextBaseline(float top, Paint paint) {
        // ascent is negative, measured up from the baseline, so adding its magnitude puts the
        // glyph tops at the given y.
        return top + Math.abs(paint.ascent());
    }

    /**
     * 获取指定档位的倍速文本
     */
    public final String getSpeedLabel(int index) {
        return switch (index) {
            case 0 -> "0.5x";
            case 1 -> "0.75x";
            case 2 -> "1x";
            case 3 -> "1.25x";
            case 4 -> "1.5x";
            case 5 -> "2x";
            default -> "";
        };
    }

    // 根据当前 x 触点计算选中档位，并更新选择器 UI
    public final void selectByX(float touchX) {
        // 以相邻节点的中点为边界划分为 6 段
        float firstEdge = sidePadding + stepWidth / 2;
        int newIndex;
        // Boundaries are the midpoints between step centres. With sidePadding 60 and stepWidth
        // 192, firstEdge is 156, so x = 400 misses the index 1 range (156 to 348) and lands in
        // index 2 (348 to 540); an x exactly on a boundary takes the lower index because that
        // branch is tested first.
        if (touchX >= 0 && touchX <= firstEdge) {
            newIndex = 0;
        } else if (touchX <= stepWidth * 1 + firstEdge && touchX >= stepWidth * 0 + firstEdge) {
            newIndex = 1;
        } else if (touchX <= stepWidth * 2 + firstEdge && touchX >= stepWidth * 1 + firstEdge) {
            newIndex = 2;
        } else if (touchX <= stepWidth * 3 + firstEdge && touchX >= stepWidth * 2 + firstEdge) {
            newIndex = 3;
        } else if (touchX <= stepWidth * 4 + firstEdge && touchX >= stepWidth * 3 + firstEdge) {
            newIndex = 4;
        } else if (touchX >= stepWidth * 4 + firstEdge) {
            // An x past viewWidth, such as a drag beyond the right edge, stays at the fastest.
            newIndex = 5;
        } else {
            // A negative x falls back to index 0.
            newIndex = 0;
        }


        // 只在索引变化时刷新 UI，避免频繁重绘
        if (selectedIndex != newIndex) {
            selectedIndex = newIndex;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 记录控件尺寸后再计算各层坐标
        viewWidth = w;
        viewHeight = h;
        computeLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null || viewWidth <= 0 || viewHeight <= 0) return;

        // 绘制灰色轨道
        trackPaint.setColor(trackColor);
        float cornerRadius = trackRect.height() / 2f;
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);

        // 绘制每个等距节点
        trackPaint.setColor(dotColor);
        float centerY = trackRect.centerY();
        float dotRadius = cornerRadius;
        float x = sidePadding;
        for (int i = 0; i < stepCount; i++) {
            canvas.drawCircle(x, centerY, dotRadius, trackPaint);
            x += stepWidth;
        }

        // 在当前选中节点位置绘制滑块
        thumbRect.left = sidePadding + stepWidth * selectedIndex - thumbSize / 2f;
        thumbRect.right = thumbRect.left + thumbSize;
        if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap, null, thumbRect, trackPaint);
        }

        // 绘制选中标签背景（透明）
        labelRect.left = sidePadding + stepWidth * selectedIndex - labelWidth / 2f;
        labelRect.right = labelRect.left + labelWidth;
        float bubbleRadius = labelRect.height() / 2f;
        canvas.drawRoundRect(labelRect, bubbleRadius, bubbleRadius, labelPaint);

        // 绘制六个倍速刻度文本
        x = sidePadding;
        for (int i = 0; i < stepCount; i++) {
            // Labels share the dot x positions and centre alignment, so each sits under its dot;
            // only the label at selectedIndex takes selectedTextColor.
            textPaint.setColor(i == selectedIndex ? selectedTextColor : normalTextColor);
            canvas.drawText(getSpeedLabel(i), x, textY, textPaint);
            x += stepWidth;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度固定为 56dp
        int customHeight = DensityUtil.dp2px(context, 56f);
        // The height spec is replaced with an exact 56dp, so the view is always that tall while
        // the width still follows the parent spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(customHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 处理手势事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event yields a null action and takes the final branch, so event.getX() below is
        // never reached with null.
        Integer action = event != null ? event.getAction() : null;
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (action != null && action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // Only a mainly horizontal move of at least touchSlop stops the parent, such as a
            // scrolling container, from taking over the gesture; the index still follows every
            // move.
            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) >= touchSlop) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        } else if ((action != null && action == MotionEvent.ACTION_UP) || (action != null && action == MotionEvent.ACTION_CANCEL)) {
            // The intercept lock is lifted when the gesture ends so the parent can handle later
            // touches normally.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // Other actions, such as extra pointers, are consumed without changing the selection.
            return true;
        }
        // 根据触摸点重新定位档位
        selectByX(event.getX());
        return true;
    }

}
