/*
 * InputFilter whose filter returns null, which tells Android to keep the typed input unchanged.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class TextInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? = null
}
