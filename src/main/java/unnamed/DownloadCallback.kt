/*
 * Handles the result of one audio download for SoundTransActivity: on success it updates the
 * translate model and the UI, and on failure it hides the loading dialog and shows a toast.
 */
package unnamed

import com.norrinix.audio.transformer.translate.SoundTransActivity

class DownloadCallback(
    private val activity: SoundTransActivity,
    private val isFrom: Boolean,
    private val model: TranslateModel
) {
    fun onSuccess(path: String) {
        // isFrom chooses whether the path is stored as the model's from audio or its to audio; the
        // model is then pushed to the view model before playback.
        if (isFrom) model.setAudioFromFilePath(path) else model.setAudioToFilePath(path)
        activity.getViewModel().updateData(model)
        activity.dismissLoadingDialogDelayed()
        activity.playAudioFile(path)
    }

    fun onFailure(message: String?) {
        // The failure message is not shown; the user sees only the fixed toast.
        activity.dismissLoadingDialogDelayed()
        Toaster.showShort(activity, "音频加载失败")
    }
}
