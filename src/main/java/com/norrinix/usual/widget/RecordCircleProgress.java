/*
 * Rotates a fixed drawable in a loop for as long as the view is attached and its window is
 * visible. A 0-to-1 animator drives the rotation. Each frame is turned into an angle through
 * onAnimationUpdate. Start and stop are tied to the attach, detach and window-visibility
 * callbacks. The running check in startAnimation makes repeated start calls harmless.
 */
package com.norrinix.usual.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DrawableIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecordCircleProgress extends AppCompatImageView implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;

    public RecordCircleProgress(Context context, AttributeSet attributeSet) {
        // Mask 4 replaces the style attribute with 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public RecordCircleProgress(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setImageResource(DrawableIds.recordCircleDrawable);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // One linear pass every 1.2 s, restarted without end, gives one full turn every 1.2 s at
        // constant speed.
        ofFloat.setDuration(1200L);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ofFloat.setRepeatMode(ValueAnimator.RESTART);
        this.animator = ofFloat;
    }

    public RecordCircleProgress(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops the attribute set, and bit 4 drops the style attribute.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void startAnimation() {
        // Attaching and becoming visible can both call this method, so the guard stops a second
        // start and a duplicate listener.
        if (this.animator.isRunning()) {
            return;
        }
        // The listener is added on every start because stopAnimation removes all listeners.
        this.animator.addUpdateListener(this);
        this.animator.start();
    }

    public final void stopAnimation() {
        if (this.animator.isRunning()) {
            this.animator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator.cancel();
        }
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj;
        if (valueAnimator != null) {
            obj = valueAnimator.getAnimatedValue();
        } else {
            obj = null;
        }
        if (obj != null && (obj instanceof Float)) {
            // The animated fraction maps to degrees. For example, 0.25 gives 90°, and 1.0 comes
            // back to the same position as 0.
            setRotation(((Number) obj).floatValue() * 360.0f);
        }
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override // android.view.View
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any visibility but VISIBLE stops the spin.
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }
}
