/*
 * Compresses the image at the given path into a translation file, then requests a translation of
 * the compressed file from the current source to the target language and passes the result to the
 * callback.
 */
package unnamed

import android.app.Activity
import com.norrinix.audio.common.interfaces.INuiService
import java.io.File

suspend fun imageTranslateProgress(path: String, context: Activity, callback: Callback<TranslationResult?>) {
    // The compressed copy is written to this path, and both requests send the compressed file.
    val compressedPath = TranslateManager.getImageTransPath(File(path))
    val imageCompressed = ImageCompressor.compress(
        context,
        File(path),
        listener = ImageProgressListener(compressedPath)
    )
    val imageUrl = imageCompressed.absolutePath
    val sourceLang = TranslateManager.sourceLanguage.code
    val targetLang = TranslateManager.targetLanguage.code
    val token = (RouteManager.instance.build("/nui/AuthRepository").navigation() as INuiService).getToken()
    // A non-empty token from the auth service selects the token-based request; a null or empty
    // token falls back to the plain request.
    if (!token.isNullOrEmpty()) {
        TranslateManager.requestBaiduImageTranslation(
            token, imageUrl, sourceLang, targetLang, callback
        )
    } else {
        TranslateManager.requestImageTranslation(imageUrl, sourceLang, targetLang, callback)
    }
}
