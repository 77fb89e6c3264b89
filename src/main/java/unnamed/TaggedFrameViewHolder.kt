package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

internal class TaggedFrameViewHolder(
    private val container: FrameLayout,
    tag: Labeled,
    isRight: Boolean,
) : ViewHolderBase(tag, isRight) {

    /**
     * The bar is found by its title tag, so repeated calls only adjust its margin instead of
     * adding another view.
     */
    override fun createLeft(context: Context, isDark: Boolean): View {
        var leftBar = container.findViewWithTag<View?>(getTag().getTitle())
        // On the right the bar is a full-height column one navigation bar wide; otherwise it is a
        // full-width strip at the bottom.
        val (width, height, gravity) = when (isRight) {
            true -> Triple(
                getNavigationBarHeight(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.RIGHT
            )

            else ->
                Triple(
                    ViewGroup.LayoutParams.MATCH_PARENT, getNavigationBarHeight(),
                    Gravity.BOTTOM
                )
        }
        if (leftBar == null) {
            leftBar = View(context)
            val params = FrameLayout.LayoutParams(width, height)
            params.gravity = gravity
            leftBar.layoutParams = params
            leftBar.tag = getTag().getTitle()
            container.addView(leftBar)
        }
        val leftParam = leftBar.layoutParams as FrameLayout.LayoutParams

        // In dark mode a negative margin equal to the bar size, e.g. -48 for 48, moves it fully
        // off the edge.
        if (isRight) {
            leftParam!!.rightMargin =
                if (isDark) -getNavigationBarHeight() else 0
        } else {
            leftParam!!.bottomMargin =
                if (isDark) -getNavigationBarHeight() else 0
        }
        // Setting the params again makes the view apply the changed margin.
        leftBar.layoutParams = leftParam
        return leftBar
    }

    override fun createTop(context: Context, isDark: Boolean): View {
        // The same reuse-by-tag rule as for the left bar, with the subtitle as the tag.
        var statusBar = container.findViewWithTag<View?>(getTag().getSubtitle())
        if (statusBar == null) {
            statusBar = View(context)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()
            )
            params.gravity = Gravity.TOP
            statusBar.layoutParams = params
            statusBar.tag = getTag().getSubtitle()
            container.addView(statusBar)
        }
        val statusBarParam = statusBar.layoutParams as FrameLayout.LayoutParams
        statusBarParam!!.topMargin =
            if (isDark) -getStatusBarHeight() else 0
        statusBar.layoutParams = statusBarParam

        return statusBar
    }
}
