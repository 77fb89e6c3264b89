/*
 * Shows one image, whose path comes from the "photo_path" extra, under a title bar, and tapping
 * the image hides or shows that bar. onCreate inflates and stores the binding first, because
 * readPhotoPath and setupViews both read through getBinding. Each tap goes through onPhotoViewTap
 * to toggleControls, which fades every view in animViews, slides the title bar, and sets the
 * animating flag so that taps during an animation are dropped. AnimEndListener is handed the
 * activity and the direction, and setAnimating is the shown way to clear the flag.
 */
package com.norrinix.audio.transformer.translate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;

import unnamed.PhotoViewBinding;
import unnamed.PhotoViewCompanion;
import unnamed.PhotoLoader;
import unnamed.BaseActivity;
import unnamed.TitleBarClickListener;
import unnamed.AnimEndListener;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoRreViewActivity extends BaseActivity {

    public PhotoViewBinding binding;
    /**
     * True from the start of a toggle animation; while it is true, toggleControls returns at once.
     */
    public boolean animating;
    /**
     * Views that toggleControls fades and that enableViews and disableViews switch on or off.
     */
    public ArrayList<View> animViews = new ArrayList<>();
    /**
     * Starts empty and is replaced by the extra in readPhotoPath, which can be null.
     */
    public String photoPath = "";
    public static final PhotoViewCompanion Companion = new PhotoViewCompanion(null);

    public final void readPhotoPath() {
        this.photoPath = this.getIntent().getStringExtra("photo_path");
        // Without a path there is nothing to show, so the screen is closed.
        if (this.photoPath == null) {
            this.finish();
        }

    }

    public final void setupViews() {
        this.getBinding().titleBar.setTitleBarStyle();
        this.getBinding().titleBar.setTitle("图片预览");
        PhotoViewBinding binding = this.getBinding();
        binding.titleBar.setOnTitleBarListener(new TitleBarClickListener(this));
        binding = this.getBinding();
        binding.photoView.setOnViewTapListener((view, x, y) -> onPhotoViewTap(this, view, x, y));

        PhotoLoader.load(this.getBinding().photoView, this.photoPath);
        // Only the title bar is registered, so it is the one view that is animated, enabled and
        // disabled.
        this.animViews.add(this.getBinding().titleBar);
    }


    // 点击图片切换标题栏显示
    public static final void onPhotoViewTap(PhotoRreViewActivity activity, View view, float x, float y) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.toggleControls();
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public final void toggleControls() {
        if (this.animating) {
            return;
        }
        // Exactly 0 counts as shown, and any other offset counts as hidden. With a bar height of
        // 120, a shown bar goes from translationY 0 to -120 and from alpha 1 to 0, and a hidden
        // bar goes from -120 to 0 and from alpha 0 to 1.
        boolean visible = this.getBinding().titleBar.getTranslationY() == 0f;
        AnimatorSet animatorSet = new AnimatorSet();
        float fromY = visible ? 0f : -this.getBinding().titleBar.getHeight();
        float toY = visible ? -this.getBinding().titleBar.getHeight() : 0f;
        float fromAlpha = visible ? 1f : 0f;
        float toAlpha = visible ? 0f : 1f;
        int i = 0;

        for (int size = this.animViews.size(); i < size; ++i) {
            Object item = this.animViews.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "animViews.get(i)");
            View view = (View) item;
            animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha));
            // Every view fades, but only TitleBar instances also slide.
            if (view instanceof TitleBar) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", fromY, toY));
            }
        }

        animatorSet.setDuration(350L);
        animatorSet.start();
        this.animating = true;
        animatorSet.addListener(new AnimEndListener(this, visible));
        // Hidden views are disabled so the invisible bar takes no clicks. This happens when the
        // animation starts, not when it ends.
        if (visible) {
            this.disableViews();
        } else {
            this.enableViews();
        }

    }

    /**
     * Throws until onCreate has stored the binding.
     */
    public final PhotoViewBinding getBinding() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return this.binding;
    }

    public final void setBinding(PhotoViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void enableViews() {
        int i = 0;

        for (int size = this.animViews.size(); i < size; ++i) {
            this.animViews.get(i).setEnabled(true);
        }

    }

    public final void disableViews() {
        int i = 0;

        for (int size = this.animViews.size(); i < size; ++i) {
            this.animViews.get(i).setEnabled(false);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoViewBinding inflated = PhotoViewBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.setBinding(inflated);
        this.setContentView(this.getBinding().getRoot());
        this.readPhotoPath();
        this.setupViews();
    }


}
