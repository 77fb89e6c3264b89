/*
 * Shows the current source and target translation languages as a bar with two buttons that open a
 * language list popup and a middle area that swaps the two languages. `showPopup` acts as a
 * toggle: a second call while a popup is open only dismisses it. Otherwise it dims the chosen
 * side's text and arrow to `normalColor`, turns its arrow and opens a `LanguagePopup`. Picking a
 * language writes it to `TranslateManager`, refreshes the labels and notifies the callback and
 * listener. On dismiss, the arrow turns back and `setupColors` restores `highlightColor`, while
 * `expanded` decides where the popup appears and which way the arrows rest.
 */
package com.norrinix.audio.transformer.translate.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import unnamed.DensityUtil
import unnamed.LanguageListener
import unnamed.LanguagePopup
import unnamed.LanguageSelectBinding
import unnamed.StatsTracker
import unnamed.TranslateManager
import unnamed.getSourceLanguage
import unnamed.getTargetLanguage
import unnamed.ValueRef

class TransLanguageSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflated in `init`, which runs from the constructor's init block, so every other method can
     * use it.
     */
    lateinit var binding: LanguageSelectBinding
    /**
     * When true the popup drops below this view and arrows rest at 0°, and when false it is
     * anchored to the window bottom and arrows rest at 180°.
     */
    private var expanded = false
    private var listener: LanguageListener? = null
    private var popup: LanguagePopup? = null
    private var inverted = false
    /**
     * Resting color for both sides; `normalColor` marks only the side whose popup is open.
     */
    private var highlightColor = -0x1
    private var normalColor = -367827

    init {
        init(context)
    }

    /**
     * Undoes the `normalColor` tint that `showPopup` puts on one side, and also applies colors
     * passed to `setColors`.
     */
    fun setupColors() {
        binding.audioFromText.setTextColor(highlightColor)
        binding.audioLanguageFromArrow.setColorFilter(highlightColor)
        binding.audioToText.setTextColor(highlightColor)
        binding.audioLanguageToArrow.setColorFilter(highlightColor)
    }

    /**
     * Always starts from the opposite end of the target, so `down` true turns 0→180 and false
     * turns 180→0 over 300 ms, whatever the view's current rotation.
     */
    fun animateArrow(v: View, down: Boolean) {
        val targetAngle = if (down) 180 else 0
        val animator = ObjectAnimator.ofFloat(v, "rotation", (if (down) 0 else 180).toFloat(), targetAngle.toFloat())
        animator.setDuration(300).start()
    }

    /**
     * Sets the resting angle at once with no animation, matching the angle `animateArrow(v,
     * expanded)` starts from.
     */
    fun setExpanded(value: Boolean) {
        expanded = value
        val rotation = (if (value) 0 else 180).toFloat()
        binding.audioLanguageFromArrow.setRotation(rotation)
        binding.audioLanguageToArrow.setRotation(rotation)
    }

    fun setInverted(value: Boolean) {
        inverted = value
    }

    fun setListener(listener: LanguageListener) {
        this.listener = listener
    }

    fun setColors(highlight: Int, normal: Int) {
        highlightColor = highlight
        normalColor = normal
        setupColors()
    }

    fun showPopup(isLeft: Boolean, callback: (() -> Unit)? = null) {
        val currentPopup = popup
        // Closing here fires the dismiss listener, which restores the arrow and colors.
        if (currentPopup != null && currentPopup.isShowing) {
            popup?.dismiss()
            return
        }
        // Keeps the chosen arrow so the dismiss listener turns back the same one.
        val holder = ValueRef<View?>()
        if (isLeft) {
            holder.value = binding.audioLanguageFromArrow
            binding.audioFromText.setTextColor(normalColor)
            binding.audioLanguageFromArrow.setColorFilter(normalColor)
        } else {
            holder.value = binding.audioLanguageToArrow
            binding.audioToText.setTextColor(normalColor)
            binding.audioLanguageToArrow.setColorFilter(normalColor)
        }
        animateArrow(holder.value!!, expanded)
        val fromLang = TranslateManager.getSourceLanguage()
        val toLang = TranslateManager.getTargetLanguage()
        val newPopup = LanguagePopup(context as Activity, inverted)
        newPopup.setFilterAuto(isLeft)
        // The opened side's language is the selection, and the other side's language is passed to
        // `setSelectAuto`.
        if (isLeft) {
            newPopup.setSelectLanguage(fromLang)
            newPopup.setSelectAuto(toLang)
        } else {
            newPopup.setSelectLanguage(toLang)
            newPopup.setSelectAuto(fromLang)
        }
        // Only the opened side is written, and labels are refreshed before the callback and
        // listener run, so both see the new text.
        newPopup.setListener { language ->
            if (isLeft) {
                TranslateManager.setSourceLanguage(language)
            } else {
                TranslateManager.setTargetLanguage(language)
            }
            refreshLanguageLabels()
            callback?.invoke()
            if (listener != null) {
                listener!!.onLanguageChanged(isLeft)
            }
        }
        newPopup.setOnDismissListener {
            animateArrow(holder.value!!, !expanded)
            setupColors()
        }
        if (expanded) {
            newPopup.showAsDropDown(this)
        } else {
            // Placed at the window bottom, raised by this view's height plus 16 dp.
            newPopup.showAtLocation(this, Gravity.BOTTOM, 0, height + DensityUtil.dp2px(
                context,
                16.0f
            ))
        }
        // Stored so the next `showPopup` call and `onKeyDown` can close it.
        popup = newPopup
        // Taking focus lets this view receive the back key in `onKeyDown` while the popup is open.
        requestFocus()
    }

    /**
     * Swaps first and then reads, so the labels show the swapped pair; a null language throws at
     * `!!`.
     */
    fun refreshLanguages() {
        TranslateManager.swapLanguages()
        val fromLang = TranslateManager.getSourceLanguage()
        val toLang = TranslateManager.getTargetLanguage()
        binding.audioFromText.setText(fromLang!!.language)
        binding.audioToText.setText(toLang!!.language)
    }

    fun refreshLanguageLabels() {
        val fromLang = TranslateManager.getSourceLanguage()
        val toLang = TranslateManager.getTargetLanguage()
        binding.audioFromText.setText(fromLang!!.language)
        binding.audioToText.setText(toLang!!.language)
    }

    private fun init(context: Context) {
        isFocusableInTouchMode = true
        isFocusable = true
        // With this view as root, the inflated layout's views are attached as its children.
        binding = LanguageSelectBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true
        isFocusable = true
        binding.yesButton.setOnClickListener {
            StatsTracker.onEvent(
                "choose",
                "click",
                "yes"
            )
            showPopup(true)
        }
        binding.languageContainer.setOnClickListener {
            StatsTracker.onEvent(
                "language",
                "click",
                ""
            )
            refreshLanguages()
        }
        binding.noButton.setOnClickListener {
            StatsTracker.onEvent("choose", "click", "no")
            showPopup(false)
        }
        // 180° is the resting angle for the default `expanded` value of false.
        binding.audioLanguageFromArrow.setRotation(180f)
        binding.audioLanguageToArrow.setRotation(180f)
        refreshLanguageLabels()
    }

    /**
     * Back closes an open popup and consumes the key; otherwise default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && popup != null && popup!!.isShowing) {
            popup!!.dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
