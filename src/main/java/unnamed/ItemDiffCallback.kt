/*
 * Builds the DiffUtil callback for TranslateModel lists. Rows match when their translateId values
 * are equal, and a row counts as unchanged only when equals holds.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

object ItemDiffCallback {
    @JvmStatic
    fun create(): DiffUtil.ItemCallback<TranslateModel> = object : DiffUtil.ItemCallback<TranslateModel>() {
        override fun areItemsTheSame(oldItem: TranslateModel, newItem: TranslateModel): Boolean =
            oldItem.translateId == newItem.translateId

        override fun areContentsTheSame(oldItem: TranslateModel, newItem: TranslateModel): Boolean = oldItem == newItem
    }
}
