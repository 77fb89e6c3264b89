/*
 * A TextView whose shape and background come from a RoundDelegate created from its XML attributes;
 * unlike the round layouts, it does not clip its drawing.
 */
package com.norrinix.round;

import android.content.Context;
import android.util.AttributeSet;

import com.norrinix.alpha.AlphaTextView;

import unnamed.RoundDelegate;

public class RoundTextView extends AlphaTextView {

    public RoundDelegate roundDelegate;

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.roundDelegate = RoundDelegate.factory.createShape(context, attrs, defStyleAttr);
        RoundDelegate.bind(this, this.roundDelegate);
    }

    public final void applyBackgroundColor(int color) {
        // The colour goes to the delegate only when isSolid returns Boolean.FALSE, and
        // super.setBackgroundColor is never called.
        if (this.roundDelegate != null && Boolean.FALSE.equals(roundDelegate.isSolid())) {
            this.roundDelegate.setColor(color);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        applyBackgroundColor(color);
    }
}
