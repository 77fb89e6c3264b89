/*
 * Lets the user edit one text and hand it back to the caller. initViews reads the text, position,
 * sourceId and time from the intent, shows the text, and captures all four values in the confirm
 * listener. onConfirmClick returns the untouched position, sourceId and time next to the edited
 * text, so the caller can tell which item the result belongs to. Cancel only finishes.
 */
package com.norrinix.audio.transformer.translate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import unnamed.AudioTransEditBinding;
import unnamed.BaseActivity;
import unnamed.EditCompanion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SoundTransEditActivity extends BaseActivity {
    public AudioTransEditBinding audioTransEditBinding;
    public static final EditCompanion Companion = new EditCompanion(null);

    public final void initViews() {
        String contentStr = this.getIntent().getStringExtra("contentStr");
        // A -1 marks a missing extra, and it is passed back unchanged in the result.
        int position = this.getIntent().getIntExtra("position", -1);
        long sourceId = this.getIntent().getLongExtra("sourceId", -1L);
        long time = this.getIntent().getLongExtra("time", -1L);
        this.getAudioTransEditBinding().contentEdit.setText(contentStr);
        AudioTransEditBinding binding = this.getAudioTransEditBinding();

        binding.cancelButton.setOnClickListener((view) -> {
            onCancelClick(this, view);
        });

        binding = this.getAudioTransEditBinding();


        // The values are captured once here, so the result always carries what the intent held at
        // creation.
        binding.confirmButton.setOnClickListener(
                view -> onConfirmClick(this, contentStr, position, sourceId, time, view)
        );
    }

    /**
     * Finishes without a result, so the caller sees the default canceled result.
     */
    public static final void onCancelClick(SoundTransEditActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }

    public final AudioTransEditBinding getAudioTransEditBinding() {
        if (this.audioTransEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioTransEditBinding");
        }

        return this.audioTransEditBinding;
    }

    public final void setAudioTransEditBinding(AudioTransEditBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.audioTransEditBinding = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioTransEditBinding inflated = AudioTransEditBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.setAudioTransEditBinding(inflated);
        // The binding is stored before initViews, which reads it through getAudioTransEditBinding.
        this.setContentView(this.getAudioTransEditBinding().getRoot());
        this.initViews();
    }

    public static final void onConfirmClick(SoundTransEditActivity activity, String contentStr, int position, long sourceId, long time, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String content = String.valueOf(activity.getAudioTransEditBinding().contentEdit.getText());
        // A result is set only when the edited text is non-empty and differs from the original.
        // Otherwise the screen closes with no result, and the caller sees the default canceled
        // result.
        if (!TextUtils.isEmpty(content) && !StringsKt.equals(contentStr, content, false)) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("contentStr", content);
            intent.putExtra("sourceId", sourceId);
            intent.putExtra("time", time);
            activity.setResult(RESULT_OK, intent);
        }

        activity.finish();
    }


}
