/*
 * Text watcher that keeps the translate button's enabled state in step with whether the input
 * holds any text.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.norrinix.audio.transformer.translate.SoundTransActivity

class InputTextWatcher(private val activity: SoundTransActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit. A null or empty text disables the button, and any character
        // enables it.
        activity.getBinding().tvTransBtn.isEnabled = !s.isNullOrEmpty()
    }
}
