/*
 * Shows a loading block: a spinning progress view with a message under it, inflated into this
 * vertical LinearLayout. It places its content the same way as the empty view. Unless cv_centered
 * is set, the progress view's top margin comes from cv_topMargin or a density-based default. The
 * choice is made once in the constructor.
 */
package com.norrinix.usual.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;
import unnamed.ResourceIds;
import unnamed.StyleableIds;
import unnamed.ViewIds;

public final class CommonLoadingView extends LinearLayout {

    public boolean centered;
    public TextView messageView;
    public RecordCircleProgress progressView;
    public View rootView;
    public float topMarginPx;

    @SuppressLint("ResourceType")
    public CommonLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayout.inflate(getContext(), ResourceIds.loadingViewLayout, this);
        this.messageView = (TextView) findViewById(ViewIds.loadingMessageId);
        this.rootView = this;
        this.progressView = (RecordCircleProgress) findViewById(ViewIds.loadingProgressId);
        // The default is 120dp rounded up to whole pixels. At density 3.0 this is 360 px. It is
        // used only when cv_topMargin is absent.
        this.topMarginPx = (float) Math.ceil(Resources.getSystem().getDisplayMetrics().density * 120.0f);
        setOrientation(VERTICAL);
        // Each attribute falls back to the value already in its field, so centered stays false
        // when it is unset.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.commonLoadingView, 0, 0);
        this.centered = obtainStyledAttributes.getBoolean(R.styleable.CommonLoadingView_cv_centered, this.centered);
        this.topMarginPx = obtainStyledAttributes.getDimension(R.styleable.CommonLoadingView_cv_topMargin, this.topMarginPx);
        obtainStyledAttributes.recycle();
        if (this.centered) {
            ViewGroup.LayoutParams layoutParams = this.progressView.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).topMargin = 0;
            }
            setGravity(Gravity.CENTER);
            // Returning early skips the margin branch below. Centred mode never applies
            // topMarginPx.
            return;
        }
        ViewGroup.LayoutParams layoutParams2 = this.progressView.getLayoutParams();
        if (layoutParams2 instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams2).topMargin = (int) this.topMarginPx;
        }
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
