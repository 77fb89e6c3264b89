/*
 * Passes the text to TranslateManager for display in the activity, with a callback built from that
 * activity and the mode.
 */
package unnamed

import com.norrinix.audio.transformer.translate.SoundTransActivity

internal class TranslationProcessTask(
    private val activity: SoundTransActivity,
    private val text: String,
    private val mode: Int
) {

    suspend fun run() {
        TranslateManager.callShowTranslate(
            activity,
            text,
            ImageTranslateCallback(activity, mode)
        )
    }

}
