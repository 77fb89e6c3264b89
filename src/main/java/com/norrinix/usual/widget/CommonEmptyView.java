/*
 * Shows an empty-state block by inflating a layout into itself and keeping references to its icon,
 * description and action views, which the three setters then update. The constructor works out a
 * default icon top margin, lets the cv_centered and cv_topMargin attributes override it, and then
 * fixes the placement once. Nothing shown re-applies that placement, so writing centered or
 * topMarginPx after construction does not move anything.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinix.round.RoundTextView;

import unnamed.R;
import unnamed.ResourceIds;
import unnamed.StyleableIds;
import unnamed.ViewIds;

public final class CommonEmptyView extends LinearLayout {

    public RoundTextView actionView;
    public boolean centered;
    public TextView descriptionView;
    public ImageView iconView;
    public View rootView;
    public float topMarginPx;

    @SuppressLint("ResourceType")
    public CommonEmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayout.inflate(getContext(), ResourceIds.emptyViewLayout, this);
        // The layout is inflated straight into this view, so the root is the view itself.
        this.rootView = this;
        this.actionView = (RoundTextView) findViewById(ViewIds.emptyActionId);
        this.descriptionView = (TextView) findViewById(ViewIds.emptyDescriptionId);
        this.iconView = (ImageView) findViewById(ViewIds.emptyIconId);
        // The default is 100dp, scaled by the system display density and rounded up. At density
        // 2.625 this gives ceil(262.5) = 263 px.
        this.topMarginPx = (float) Math.ceil(Resources.getSystem().getDisplayMetrics().density * 100.0f);
        setOrientation(VERTICAL);
        // Both fall back to the values set above when the attribute is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.commonEmptyView, 0, 0);
        this.centered = obtainStyledAttributes.getBoolean(R.styleable.CommonEmptyView_cv_centered, this.centered);
        this.topMarginPx = obtainStyledAttributes.getDimension(R.styleable.CommonEmptyView_cv_topMargin, this.topMarginPx);
        obtainStyledAttributes.recycle();
        // Centred mode clears the icon margin and centres on both axes. Otherwise the content is
        // centred horizontally and the margin, truncated to int, pushes the icon down.
        if (this.centered) {
            ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
            // The margin is only set when the icon's params are LinearLayout params. Otherwise the
            // icon keeps the params it was inflated with.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).topMargin = 0;
            }
            setGravity(Gravity.CENTER);
        } else {
            ViewGroup.LayoutParams layoutParams2 = this.iconView.getLayoutParams();
            if (layoutParams2 instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams2).topMargin = (int) this.topMarginPx;
            }
            setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden action button gives its space in the column back to
     * the other views.
     */
    public final void setActionVisible(boolean visible) {
        this.actionView.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void setDescription(String description) {
        this.descriptionView.setText(description);
    }

    public final void setIconResource(int resId) {
        this.iconView.setImageResource(resId);
    }
}
