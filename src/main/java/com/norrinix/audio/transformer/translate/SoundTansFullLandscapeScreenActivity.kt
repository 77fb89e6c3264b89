/*
 * Reuses the full-screen sound translation screen, only re-centring its content container by
 * setting its FrameLayout gravity after the parent builds the layout.
 */
package com.norrinix.audio.transformer.translate

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout

class SoundTansFullLandscapeScreenActivity : SoundTansFullScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params =
            fullscreenBinding.contentContainer.layoutParams as FrameLayout.LayoutParams

        // 设置为居中。这个是FrameLayout中的属性
        params.gravity = Gravity.CENTER

        // Reassigning the params applies the change.
        fullscreenBinding.contentContainer.layoutParams = params
    }
}
