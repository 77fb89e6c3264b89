/*
 * Callbacks from the translation list to its host for font size changes, clicks, playback,
 * editing, full-screen text and image preview.
 */
package unnamed

import android.widget.ImageView

interface FontSizeListener {
    fun onFontSizeChanged()

    fun onItemClicked(model: TranslateModel)

    fun onPlay(icon: ImageView, isFrom: Boolean, model: TranslateModel)

    fun onEdit(position: Int, model: TranslateModel)

    fun onFullScreen(text: String?)

    fun onPreview(path: String?)
}
