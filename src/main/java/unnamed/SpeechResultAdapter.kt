/*
 * Shows translation results in a RecyclerView, choosing one of four holder layouts from each
 * TranslateModel's type and handing every holder a shared text size. The size is read again from
 * SpStore on every submitList, so binding uses the current setting. While binding, the adapter
 * remembers the image view of the item at the last position, so clickLastImage can click it from
 * code.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

class SpeechResultAdapter(
    var context: Context,
    var callback: FontSizeListener
) : DiffListAdapter<TranslateModel, RecyclerView.ViewHolder>(ItemDiffCallback.create()) {
    /**
     * This is set only when the holder at the last position is a card or image holder, and it
     * stays null until then.
     */
    var lastItemImage: ImageView? = null
    var defaultViewType = 0
    val viewTypeMain = 1
    val viewTypeAudio = 2
    val viewTypeFontSize = 3
    var textSize = 0f

    /**
     * Types 1 and 4 share the card layout, and any other unlisted type, such as 2, maps to
     * defaultViewType and so to the image layout.
     */
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        return when {
            model.type == 1 || model.type == 4 -> viewTypeMain
            model.type == 5 -> viewTypeFontSize
            model.type == 6 -> viewTypeAudio
            else -> defaultViewType
        }
    }

    fun loadTextSize() {
        // The stored value is an index that defaults to 1 when unset: 0 gives 12f, 1 gives 18f, 2
        // gives 26f, and anything else gives 12f.
        val fontSize = SpStore.get("29", 1) as Int
        textSize = when (fontSize) {
            0 -> 12f
            1 -> 18f
            2 -> 26f
            else -> 12f
        }
    }

    override fun submitList(list: MutableList<TranslateModel>?, commitCallback: Runnable?) {
        loadTextSize()
        super.submitList(list, commitCallback)
    }

    fun clickLastImage() {
        if (lastItemImage != null) {
            lastItemImage!!.performClick()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Tagging the view with its item lets code that holds only the view read the model.
        holder.itemView.tag = item
        if (holder is AudioItemViewHolder) {
            holder.bind(item, textSize)
        } else if (holder is SpeechImageViewHolder) {
            holder.bind(item, textSize, itemCount - 1 == position)
            // Rows other than the last return early, so lastItemImage keeps the image from the
            // last row bound at the last position.
            if (itemCount - 1 != position) return
            lastItemImage = holder.binding.image
        } else if (holder is SpeechCardViewHolder) {
            holder.bind(item, textSize, itemCount - 1 == position)
            if (itemCount - 1 != position) return
            lastItemImage = holder.binding.image
        } else if (holder is FontSizeViewHolder) {
            holder.applyFontSize(textSize)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeMain) {
            val binding = LayoutInflater.from(parent.context)
                .inflate(Layouts.itemSpeechCard,parent, false)
            return SpeechCardViewHolder(this.context, binding, callback)
        }
        
        if (viewType == viewTypeFontSize) {
            val binding = LayoutInflater.from(parent.context)
                .inflate(Layouts.itemFontSize, parent, false)
            return FontSizeViewHolder(binding, callback)
        }
        
        if (viewType == viewTypeAudio) {
            val binding = LayoutInflater.from(parent.context)
                .inflate(Layouts.itemAudio, parent, false)
            return AudioItemViewHolder(binding, callback)
        }
        // Any view type not matched above, including defaultViewType, gets the image layout.
        val binding = LayoutInflater.from(parent.context)
            .inflate(Layouts.itemSpeechImage, parent, false)
        return SpeechImageViewHolder(this.context, binding, callback)
    }
}
