/*
 * A BaseTextView that forwards each enabled and pressed change to an AlphaViewHelper.
 */
package com.norrinix.alpha;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AlphaViewHelper;
import unnamed.BaseTextView;

public class AlphaTextView
        extends BaseTextView
{
    /**
     * Not final, unlike the other views, and it is assigned before init runs.
     */
    public AlphaViewHelper touchFeedback;

    public AlphaTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // The helper's two float arguments are the same as in the other views in this package.
        this.touchFeedback = new AlphaViewHelper(this, 0.0F, 0.0F);
        this.touchFeedback.init(context, attrs, defStyleAttr);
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
        // super updates the pressed state before the helper reacts to it.
        super.setPressed(pressed);
        this.touchFeedback.onPressedChanged(this, pressed);
    }
}
