/*
 * Four function objects bound to a SoundTransActivity react to observed values. The result and
 * error observers both write their text into the output field. The play-state observer ignores its
 * text and starts translating the recognized text, and the playback observer pauses only on true,
 * doing nothing for false or null.
 */
package unnamed

import com.norrinix.audio.transformer.translate.SoundTransActivity

class TranslateResultObserver(private val activity: SoundTransActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        activity.getBinding().etOutputContent.setText(text)
    }
}

class PlayStateObserver(private val activity: SoundTransActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        activity.translateRecognizedText()
    }
}

class ErrorObserver(private val activity: SoundTransActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        activity.getBinding().etOutputContent.setText(text)
    }
}

class PlaybackEventObserver(private val activity: SoundTransActivity) : (Boolean?) -> Unit {
    override fun invoke(busy: Boolean?) {
        if (busy == true) {
            activity.pausePlayback()
        }
    }
}
