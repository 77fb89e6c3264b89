/*
 * Finishes a translation on the UI side: it dismisses the progress dialog, then, for a non-null
 * result, fills a translate model, saves it and refreshes the list. A pending model on the
 * activity takes priority and is updated in place; otherwise the view model builds a fresh one. A
 * null result only dismisses the dialog.
 */
package unnamed

import com.norrinix.audio.transformer.translate.SoundTransActivity

suspend fun translationResultUpdater(soundTransActivity: SoundTransActivity, result: TranslationResult?, type: Int) {
        if (!soundTransActivity.isFinishing()) {
            SoundTransActivity.callGetProgressDialog(soundTransActivity).dismiss()
        }
        result?.let { translateResult ->
            val model: TranslateModel
            if (SoundTransActivity.getPendingModel(soundTransActivity) != null) {
                SoundTransActivity.getPendingModel(soundTransActivity)?.setFromContent(translateResult.sourceText)
                SoundTransActivity.getPendingModel(soundTransActivity)?.setToContent(translateResult.targetText)
                // A language without an abbreviation leaves an empty code, here and in the
                // new-model branch.
                SoundTransActivity.getPendingModel(soundTransActivity)?.setFromCode(
                    translateResult.sourceLanguage?.abbreviation ?: ""
                )
                SoundTransActivity.getPendingModel(soundTransActivity)?.setToCode(
                    translateResult.targetLanguage?.abbreviation ?: ""
                )
                SoundTransActivity.getPendingModel(soundTransActivity)?.setImageToFilePath(translateResult.imagePath)
                model = SoundTransActivity.getPendingModel(soundTransActivity)!!
            } else {
                model = soundTransActivity.getViewModel().buildTranslateModel(
                    type,
                    translateResult.sourceText,
                    translateResult.targetText,
                    translateResult.sourceLanguage?.abbreviation ?: "",
                    translateResult.targetLanguage?.abbreviation ?: "",
                    -1L,
                    translateResult.originImagePath,
                    translateResult.imagePath
                )
            }

            // Counting usage, saving, clearing the live result text and refreshing the list run
            // for both branches, in this order.
            TranslateManager.incrementUsageCount()
            soundTransActivity.getViewModel().insertData(soundTransActivity, model)
            soundTransActivity.getViewModel().resultText.postValue("")
            // 翻译完成汇报翻译列表刷新
            SoundTransActivity.callRefreshTranslateList(soundTransActivity)
        }
}
