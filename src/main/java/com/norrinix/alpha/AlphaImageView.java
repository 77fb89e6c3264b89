/*
 * An AppCompatImageView that lets the superclass apply each enabled or pressed change first and
 * then passes the change to an AlphaViewHelper.
 */
package com.norrinix.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AlphaViewHelper;

public class AlphaImageView extends AppCompatImageView
{
    public final AlphaViewHelper touchFeedback;

    public AlphaImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The two-argument constructor passes 0 as defStyleAttr. The helper then reads the same
     * attributes and style as the view.
     */
    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        AlphaViewHelper helper = new AlphaViewHelper(this, 0.0F, 0.0F);
        helper.init(context, attrs, defStyleAttr);
        this.touchFeedback = helper;
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        this.touchFeedback.onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed)
    {
        // The framework calls this on touch as well, so the helper follows press feedback without
        // any listener.
        super.setPressed(pressed);
        this.touchFeedback.onPressedChanged(this, pressed);
    }
}
