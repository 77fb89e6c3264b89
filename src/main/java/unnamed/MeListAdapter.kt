/*
 * Binds a fixed list of MeListItem entries to item_me_list rows, caching each row's child views in
 * a MeListViewHolder stored as the view tag. getView reuses recycled rows, refreshes the icon,
 * title and subtitle, and attaches a click handler that forwards to whichever ItemClickListener
 * was last set.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

class MeListAdapter(private val context: Context, private val arr: List<MeListItem>) :
    BaseAdapter() {
    private var listener: ItemClickListener? = null

    override fun getCount(): Int {
        return arr.size
    }

    override fun getItem(position: Int): Any {
        return arr[position]
    }

    override fun getItemId(position: Int): Long {
        // Item IDs are just positions, so an ID follows the slot rather than the item if arr
        // changes order.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var thisView: View?
        val holder: MeListViewHolder
        if (convertView != null) {
            thisView = convertView
            // Recycled views must come from this adapter; only it sets a MeListViewHolder tag.
            holder = convertView.tag as MeListViewHolder
        } else {
            // Inflated with no parent, so layout params on the root of item_me_list are not
            // applied.
            thisView = View.inflate(context, R.layout.item_me_list, null)
            holder = MeListViewHolder()
            holder.iconView = thisView.findViewById<ImageView>(R.id.iv_icon)
            holder.titleView = thisView.findViewById<TextView>(R.id.tv_title)
            holder.arrowView = thisView.findViewById<ImageView>(R.id.iv_arrow)
            holder.subtitleView = thisView.findViewById<TextView>(R.id.tv_subtitle)
            thisView.tag = holder
        }
        holder.iconView?.setImageResource(arr[position].getIcon())
        holder.titleView?.text = arr[position].getTitle()
        holder.subtitleView?.text = arr[position].getSubtitle()
        // The listener is read when the click happens, not at bind time, so setListener still
        // takes effect for rows already shown; the position reported is the one captured when the
        // row was last bound.
        thisView?.setOnClickListener(View.OnClickListener {
            listener?.onItemClick(position, thisView)
        })
        return thisView!!
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }
}
