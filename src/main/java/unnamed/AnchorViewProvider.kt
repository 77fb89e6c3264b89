package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

class AnchorViewProvider(
    val relativeLayout: RelativeLayout,
    tag: Labeled,
    right: Boolean,
) : AnchorViewBase(tag, right) {

    override fun getRightAnchorView(
        context: Context,
        outside: Boolean,
    ): View =
        (relativeLayout.findViewWithTag<View>(tag.title)
            ?: View(context).apply {
                val (width, height, rule) =
                    if (this@AnchorViewProvider.right) Triple(navigationBarHeight, -1, RelativeLayout.ALIGN_PARENT_RIGHT)
                    else Triple(-1, navigationBarHeight, RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams = RelativeLayout.LayoutParams(width, height).apply {
                    addRule(rule)
                }
                tag = this@AnchorViewProvider.tag.title
                relativeLayout.addView(this)
            })
            .apply {
                layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                    if (this@AnchorViewProvider.right) rightMargin = if (outside) -navigationBarHeight else 0
                    else bottomMargin = if (outside) -navigationBarHeight else 0
                }
            }

    override fun getTopAnchorView(
        context: Context,
        outside: Boolean,
    ): View =
        (relativeLayout.findViewWithTag<View>(this@AnchorViewProvider.tag.subtitle)
            ?: View(context).apply {
                layoutParams =
                    RelativeLayout.LayoutParams(-1, statusBarHeight)
                        .apply {
                            addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        }
                tag = this@AnchorViewProvider.tag.subtitle
                relativeLayout.addView(this)
            })
            .apply {
                layoutParams =
                    (layoutParams as RelativeLayout.LayoutParams)
                        .apply {
                            topMargin = if (outside) -statusBarHeight else 0
                        }
            }
}
