/*
 * Title bar view that inflates its own layout into itself and hides the back control and progress
 * bar until asked. Callers set the title text, reveal the back control with a click handler, and
 * show or hide the progress bar.
 */
package com.norrinix.audio.webview;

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
    public FrameLayout backLayout;
    public ImageView backIcon;
    public ProgressBar progressBar;

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation runs here so the four public view fields are set before any other method uses
        // them.
        initViews();
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setBackClickListener(OnClickListener listener) {
        // Both back views start GONE, so calling this is what makes the control appear. The same
        // listener goes on the icon and its container, so a tap on either one fires it.
        backLayout.setVisibility(VISIBLE);
        backIcon.setVisibility(VISIBLE);
        backIcon.setOnClickListener(listener);
        backLayout.setOnClickListener(listener);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    public final void initViews() {
        // With attachToRoot true, the inflated views are added under this layout and the call
        // returns this layout. The lookups below therefore search its own children.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_title, this, true);
        titleText = view.findViewById(ViewIds.title_text);
        backIcon = view.findViewById(ViewIds.back_icon);
        backLayout = view.findViewById(ViewIds.back_layout);
        progressBar = view.findViewById(ViewIds.progress_bar);
        backLayout.setVisibility(GONE);
        backIcon.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }
}
