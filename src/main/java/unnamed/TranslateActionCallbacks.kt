/*
 * Adapts SoundTransActivity actions to the callback shapes other code expects: two no-argument
 * functions, a translation result callback and two media picker listeners. Each holds the activity
 * and forwards to one of its methods, passing fixed int codes that tell the callers apart.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norrinix.audio.transformer.translate.SoundTransActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioTranslateCallback(private val activity: SoundTransActivity) : () -> Unit {
    override fun invoke() {
        activity.retryRecording()
    }
}

class TextTranslateCallback(private val activity: SoundTransActivity, private val input: String) : () -> Unit {
    override fun invoke() {
        activity.translateText(2, input)
    }
}

/**
 * Both outcomes are moved onto the main thread before they touch the activity. Success goes
 * through lifecycleScope, which drops the work once the activity is destroyed, and failure goes
 * through runOnUiThread.
 */
class ImageTranslateCallback(private val activity: SoundTransActivity, private val type: Int) : Callback<TranslationResult?>() {
    override fun onSuccess(result: TranslationResult?) {
        activity.lifecycleScope.launch(Dispatchers.Main) { translationResultUpdater(activity, result, type) }
    }

    override fun onFailure(code: Int, msg: String?) {
        activity.runOnUiThread { showTranslationFailure(activity, code) }
    }
}

class CameraResultCallback(private val activity: SoundTransActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first picked item is used; a null or empty result returns without translating,
        // and cancelling does nothing.
        val media = result?.firstOrNull() ?: return
        activity.translateMedia(media.availablePath, 4)
    }

    override fun onCancel() {}
}

class GalleryResultCallback(private val activity: SoundTransActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val media = result?.firstOrNull() ?: return
        activity.translateMedia(media.availablePath, 1)
    }

    override fun onCancel() {}
}
