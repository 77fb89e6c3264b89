/*
 * Saves a finished translation from SoundTransActivity and refreshes its screen. launch runs
 * invokeSuspend on the IO dispatcher in the activity's lifecycle scope, so the work is cancelled
 * along with that lifecycle. The loading dialog is dismissed first. Then either a pending model is
 * filled from the result or a new one is built, usage is counted and the model inserted. Finally
 * the input box is cleared and the list refreshed on the main thread.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.norrinix.audio.transformer.translate.SoundTransActivity

class SaveTranslationCoroutine(
    private val activity: SoundTransActivity,
    private val result: TranslationResult?,
    private val index: Int
) {
    fun launch() {
        activity.lifecycleScope.launch(Dispatchers.IO) { invokeSuspend() }
    }

    public suspend fun invokeSuspend()
    {
        // The dialog is dismissed even when result is null, in which case nothing is saved.
        SoundTransActivity.Companion.callDismissLoadingDialog(activity)
                val translationResult: TranslationResult? = result
                if (translationResult != null) {
                    val pending = SoundTransActivity.Companion.getPendingModel(activity)
                    // A pending model is reused by overwriting its fields; a missing language
                    // abbreviation becomes an empty code.
                    val model = if (pending != null) {
                        pending.setAudioFromFilePath(translationResult.fromContent)
                        pending.setToContent(translationResult.toContent)
                        pending.setFromCode(translationResult.source?.abbreviation ?: "")
                        pending.setToCode(translationResult.target?.abbreviation ?: "")
                        pending
                    } else {
                        val vm = activity.getViewModel()
                        vm.buildTranslateModel(
                            index = index,
                            fromContent = translationResult.fromContent,
                            toContent = translationResult.toContent,
                            fromCode = translationResult.source?.abbreviation ?: "",
                            toCode = translationResult.target?.abbreviation ?: "",
                            -1L
                        )
                    }
                    TranslateManager.incrementUsageCount()
                    activity.getViewModel().insertData(activity, model)
                    activity.getViewModel().setDisplayText("")
                    // Views may only be touched on the main thread, so switch back from IO here.
                    withContext(Dispatchers.Main) {
                        activity.getBinding().etInputContent.setText("")
                        SoundTransActivity.Companion.callRefreshTranslateList(activity)
                    }
                }
    }
}
