/*
 * Two row holders for a translation list. The base holder fills both texts, applies the text size
 * and sends each tap to a FontSizeListener. The card holder adds both images, loaded with Glide,
 * and previews an image when it is tapped.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

open class SpeechImageViewHolder(
    val context: Context,
    itemView: View,
    private val listener: FontSizeListener
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is made once per holder and reused each time the holder is bound to another row.
     */
    val binding: SpeechRowBinding = SpeechRowBinding.bind(itemView)

    open fun bind(model: TranslateModel, textSize: Float, isLast: Boolean) {
        binding.rowFromText.text = model.fromContent
        binding.rowToText.text = model.toContent
        binding.rowFromText.textSize = textSize
        binding.rowToText.textSize = textSize
        // The image and the source text both call onPlay with the image view; the flag is false
        // for the image and true for the source text.
        binding.image.setOnClickListener { listener.onPlay(binding.image, false, model) }
        binding.rowFromText.setOnClickListener { listener.onPlay(binding.image, true, model) }
        binding.rowToText.setOnClickListener { listener.onItemClicked(model) }
        // bindingAdapterPosition is read when the click happens, not when the row is bound, so it
        // reflects moves since binding; it is NO_POSITION while the row is being removed.
        binding.rowEdit.setOnClickListener { listener.onEdit(bindingAdapterPosition, model) }
        binding.rowFull.setOnClickListener { listener.onFullScreen(model.toContent) }
    }
}

class SpeechCardViewHolder(context: Context, itemView: View, private val listener: FontSizeListener) :
    SpeechImageViewHolder(context, itemView, listener) {
    override fun bind(model: TranslateModel, textSize: Float, isLast: Boolean) {
        super.bind(model, textSize, isLast)
        // Loads again on every bind; Glide's into replaces the earlier request on that view, so a
        // recycled row does not keep its previous image.
        binding.rowImageFrom?.let { Glide.with(context).load(model.imageFromFilePath).into(it) }
        binding.rowImageTo?.let { Glide.with(context).load(model.imageToFilePath).into(it) }
        binding.rowImageFrom?.setOnClickListener { listener.onPreview(model.imageFromFilePath) }
        binding.rowImageTo?.setOnClickListener { listener.onPreview(model.imageToFilePath) }
    }
}
