/*
 * A ConstraintLayout whose children are drawn clipped to a rounded path from a RoundDelegate built
 * out of the XML attributes, and whose background colour is routed to that delegate.
 */
package com.norrinix.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import unnamed.RoundDelegate;

/**
 * @description: 圆角ConstraintLayout
 */
public class RoundConstraintLayout extends com.norrinix.alpha.AlphaConstraintLayout {

    public RoundDelegate roundDelegate;

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.roundDelegate = RoundDelegate.factory.createShape(context, attrs, defStyleAttr);
        RoundDelegate.bind(this, roundDelegate);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        Path clipPath = null;
        // Clipping happens only when the delegate exists, reports rounding and returns a path.
        // Save and restore keep the clip from leaking into later drawing on the same canvas.
        if (this.roundDelegate != null && roundDelegate.isRounded()) {
            clipPath = roundDelegate.getClipPath();
        }
        if (clipPath != null) {
            canvas.save();
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    public final void applyBackgroundColor(int color) {
        // The colour reaches the delegate only when isSolid is exactly Boolean.FALSE; true or null
        // leave it unchanged.
        if (this.roundDelegate != null && Boolean.FALSE.equals(roundDelegate.isSolid())) {
            this.roundDelegate.setColor(color);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // The superclass is not called, so this never sets the view's own background.
        applyBackgroundColor(color);
    }
}
