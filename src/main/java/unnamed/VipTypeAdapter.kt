/*
 * Shows the purchasable VIP packages in a RecyclerView and keeps one of them selected. The setter
 * of the selected index mirrors the chosen package into VipManager.purchaseItem, which VipStatus
 * reads for its auto-renew check. Both setData and each click go through that setter. A click
 * moves the selection, rebinds the old and new rows, and then hands the tapped item to the
 * listener.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The VIP packages; one is selected (the server's default, else the first). */
class VipTypeAdapter(
    private val context: Context?,
    items: List<ShortcutItem>?,
    private val listener: (ShortcutItem) -> Unit
) : RecyclerView.Adapter<VipTypeAdapter.Holder>() {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not reach it.
     */
    private val items = ArrayList<ShortcutItem>()
    private var selected = 0
        set(value) {
            field = value
            // getOrNull returns null for an index out of range, for example 0 on an empty list, so
            // purchaseItem is cleared rather than an exception thrown.
            VipManager.purchaseItem = items.getOrNull(value)
        }

    /**
     * This init block runs after the property initializers above it, so items and the selected
     * setter are ready when setData runs.
     */
    init {
        setData(items)
    }

    fun setData(list: List<ShortcutItem>?) {
        items.clear()
        if (list != null) items.addAll(list)
        // indexOfFirst gives -1 when no item is the default, and coerceAtLeast raises it to 0. For
        // example, three items with no default select index 0; an empty list also gives 0, and the
        // setter then stores null.
        selected = items.indexOfFirst { it.isDefault() }.coerceAtLeast(0)
        notifyDataSetChanged()
    }

    fun getSelectedItem(): ShortcutItem? = items.getOrNull(selected)

    fun getRetainItem(): ShortcutItem? = items.firstOrNull { it.isRetain() }

    /**
     * Unlike the selection, this ignores clicks: it returns the first default item, else the first
     * item, and null when the list is empty.
     */
    fun getDefaultItem(): ShortcutItem? = items.firstOrNull { it.isDefault() } ?: items.firstOrNull()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_vip_type, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.tag.text = item.getTagLabel()
        // INVISIBLE rather than GONE keeps the tag's space in the layout, so rows with and without
        // a label keep the same layout.
        holder.tag.visibility = if (TextUtils.isEmpty(item.getTagLabel())) View.INVISIBLE else View.VISIBLE
        holder.name.text = item.getDescription()
        holder.price.text = "¥" + item.getPriceText()
        holder.originalPrice.text = item.getOriginalPrice()
        // The strike-through flag is added with a bitwise or, so the other paint flags are kept,
        // and a recycled view that already has the flag is unchanged.
        holder.originalPrice.paintFlags = holder.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.isSelected = position == selected
        holder.itemView.setOnClickListener {
            val old = selected
            // The position is read when the click happens rather than captured at bind time, so it
            // reflects where the row is now.
            selected = holder.bindingAdapterPosition
            // Both rows are rebound, so the old row drops the selected state and the new row takes
            // it.
            notifyItemChanged(old)
            notifyItemChanged(selected)
            listener(item)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * With !!, a layout that lacks one of these ids fails when the holder is created rather
         * than later during binding.
         */
        val tag: TextView = view.findViewById(R.id.tv_vip_tag)!!
        val name: TextView = view.findViewById(R.id.tv_vip_name)!!
        val price: TextView = view.findViewById(R.id.tv_vip_price)!!
        val originalPrice: TextView = view.findViewById(R.id.tv_vip_original_price)!!
    }
}
