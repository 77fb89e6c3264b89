/*
 * Handles a failed recognition by closing the progress dialog unless the activity is finishing. It
 * then shows a tip dialog for the listed codes, or a long toast for any other code.
 */
package unnamed

import android.content.Context
import com.norrinix.audio.transformer.translate.SoundTransActivity

fun showTranslationFailure(activity: SoundTransActivity, retCode: Int) {
    if (!activity.isFinishing) {
        activity.progressDialog.dismiss()
    }

    when (retCode) {
        69004, 69003 -> activity.showTipDialog("图片中未检测到相关文字，\n 请重新选择图片。")
        69005, 69006, 69007 -> activity.showTipDialog("请调节图片尺寸重新尝试。")
        else -> {
            val context: Context = AppContext.getApplicationContext()
            Toaster.showLong(context, "图片识别异常，请查网络状态")
        }
    }
}
