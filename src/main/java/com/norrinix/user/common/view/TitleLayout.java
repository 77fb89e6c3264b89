/*
 * Builds a title bar from an inflated layout that holds a title text, a back image, an action
 * container and a progress bar. The constructor hides the back image, the action container and the
 * progress bar. The action area appears only after showActionButton or showActionIcon is called,
 * and both of these also attach the caller's listener.
 */
package com.norrinix.user.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class TitleLayout extends RelativeLayout {

    public TextView titleText;

    public ImageView backImage;

    public FrameLayout actionContainer;

    public ProgressBar loadingBar;

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // The lookups search the children inflated into this view, and the three setVisibility
        // calls throw if any of those ids is absent from the layout.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.title_layout, this, true);
        titleText = view.findViewById(ViewIds.title_text);
        backImage = view.findViewById(ViewIds.title_back);
        actionContainer = view.findViewById(ViewIds.title_action);
        loadingBar = view.findViewById(ViewIds.title_progress);
        actionContainer.setVisibility(GONE);
        backImage.setVisibility(GONE);
        loadingBar.setVisibility(GONE);
    }


    /**
     * Gives the same listener to both the back image and the action container, so the listener has
     * to check the view id if the two taps need different handling.
     */
    public void showActionButton(OnClickListener listener) {
        actionContainer.setVisibility(VISIBLE);
        backImage.setOnClickListener(listener);
        actionContainer.setOnClickListener(listener);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    /**
     * The colour is an ARGB colour int, not a resource id.
     */
    public void setTitleWithColor(int color, String title) {
        titleText.setTextColor(color);
        titleText.setText(title);
    }

    public void showActionIcon(int iconId, OnClickListener listener) {
        // The icon is looked up on each call rather than kept in a field. After the image is set,
        // the container is shown and wired exactly as in showActionButton.
        ImageView iconImage = findViewById(ViewIds.title_action_icon);
        iconImage.setImageResource(iconId);
        actionContainer.setVisibility(VISIBLE);
        backImage.setOnClickListener(listener);
        actionContainer.setOnClickListener(listener);
    }
}
