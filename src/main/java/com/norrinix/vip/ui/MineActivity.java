/*
 * Shows a screen whose view tree comes from an inflated MineBinding, held in the binding field,
 * with a title bar whose back button closes the activity and whose title reads "我的". onCreate must
 * call setBinding before any getBinding call, because getBinding throws while the field is still
 * null.
 */
package com.norrinix.vip.ui;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseActivity;
import unnamed.MineBinding;

public final class MineActivity extends BaseActivity {

    public MineBinding binding;

    /**
     * Static so the click lambda in onCreate can call it with the captured activity; the view
     * argument is not used.
     */
    public static final void onBackClick(MineActivity mineActivity, View view) {
        Intrinsics.checkNotNullParameter(mineActivity, "mineActivity");
        mineActivity.finish();
    }

    public final void setBinding(MineBinding mineBinding) {
        Intrinsics.checkNotNullParameter(mineBinding, "<set-?>");
        this.binding = mineBinding;
    }

    public final MineBinding getBinding() {
        MineBinding mineBinding = this.binding;
        if (mineBinding != null) {
            return mineBinding;
        }
        // Throws here, so callers never receive the null that follows; getBinding is usable only
        // after onCreate has set the field.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MineBinding mineBinding = MineBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(mineBinding, "inflate(layoutInflater)");

        setBinding(mineBinding);

        setContentView(getBinding().getRoot());

        MineActivity mineActivity = this;
        getBinding().titleBar.backButton.setOnClickListener(v -> onBackClick(mineActivity, v));

        getBinding().titleBar.titleText.setText("我的");
    }
}
