/*
 * Routes list events from the translation screen's adapter back to SoundTransActivity: font
 * changes refresh the list, clicks open the full-screen text view, edits start the edit screen for
 * a result and previews open the photo viewer.
 */
package unnamed

import android.content.Intent
import android.widget.ImageView
import com.norrinix.audio.transformer.translate.PhotoRreViewActivity
import com.norrinix.audio.transformer.translate.SoundTansFullScreenActivity
import com.norrinix.audio.transformer.translate.SoundTransActivity
import com.norrinix.audio.transformer.translate.SoundTransEditActivity

class AdapterCallback(private val activity: SoundTransActivity) : FontSizeListener {
    override fun onFontSizeChanged() {
        activity.refreshTranslateList()
    }

    /**
     * A row click takes the same path as onFullScreen, using the row's toContent text.
     */
    override fun onItemClicked(model: TranslateModel) {
        onFullScreen(model.toContent)
    }

    override fun onPlay(icon: ImageView, isFrom: Boolean, model: TranslateModel) {
        // Stored on the activity before playAudio runs, so it is already set when playback begins.
        activity.previewImage = icon
        activity.playAudio(isFrom, model)
    }

    override fun onEdit(position: Int, model: TranslateModel) {
        val intent = Intent(activity, SoundTransEditActivity::class.java)
        intent.putExtra("contentStr", model.fromContent)
        intent.putExtra("position", position)
        intent.putExtra("sourceId", model.translateId)
        intent.putExtra("time", model.createTime)
        // The activity's result handling must key on REQUEST_EDIT to receive this edit.
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, SoundTransActivity.REQUEST_EDIT)
    }

    override fun onFullScreen(text: String?) {
        activity.startActivity(Intent(activity, SoundTansFullScreenActivity::class.java).putExtra("contentStr", text))
    }

    override fun onPreview(path: String?) {
        // A null or empty path opens nothing.
        if (!path.isNullOrEmpty()) {
            activity.startActivity(Intent(activity, PhotoRreViewActivity::class.java).putExtra("photo_path", path))
        }
    }
}
