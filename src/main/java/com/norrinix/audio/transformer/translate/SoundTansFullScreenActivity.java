/*
 * Shows the text from the "contentStr" extra on a full screen with a close button. onCreate stores
 * the binding before setupContent, because setupContent reads it through getFullscreenBinding, and
 * that method throws while the binding is unset. A missing extra reaches setText as null.
 */
package com.norrinix.audio.transformer.translate;

import android.os.Bundle;
import android.view.View;

import unnamed.FullScreenCompanion;
import unnamed.FullscreenBinding;
import unnamed.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public class SoundTansFullScreenActivity extends BaseActivity {

    public FullscreenBinding fullscreenBinding;
    public static final FullScreenCompanion Companion = new FullScreenCompanion(null);

    public final void setupContent() {
        String contentStr = this.getIntent().getStringExtra("contentStr");
        this.getFullscreenBinding().contentText.setText(contentStr);
        FullscreenBinding binding = this.getFullscreenBinding();

        // Closing goes through onCloseClick, which finishes without setting a result.
        binding.closeButton.setOnClickListener((view) -> {
            onCloseClick(this, view);
        });
    }

    // 点击关闭
    public static final void onCloseClick(SoundTansFullScreenActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }

    public final FullscreenBinding getFullscreenBinding() {
        // Throws until onCreate has stored the binding.
        if (this.fullscreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullscreenBinding");
        }

        return this.fullscreenBinding;
    }

    public final void setFullscreenBinding(FullscreenBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.fullscreenBinding = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenBinding inflated = FullscreenBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.setFullscreenBinding(inflated);
        this.setContentView(this.getFullscreenBinding().getRoot());
        this.setupContent();
    }
}
