/*
 * Sets the activity's autoScrolled flag to true when the user starts dragging the list. Other
 * scroll states leave the flag alone, and nothing here resets it.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.norrinix.audio.transformer.translate.SoundTransActivity

class ScrollListener(private val activity: SoundTransActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.autoScrolled = true
        }
    }
}
