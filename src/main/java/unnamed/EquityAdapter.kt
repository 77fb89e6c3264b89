/*
 * RecyclerView adapter that shows each EquityItem as one cell with its icon and name, from the
 * list given at construction. Each holder looks up its two child views once, and onBindViewHolder
 * then sets them from the item at that position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The VIP benefits grid: icon and name. */
class EquityAdapter(private val context: Context?, private val items: List<EquityItem>) :
    RecyclerView.Adapter<EquityAdapter.Holder>() {

    override fun getItemCount(): Int = items.size

    /**
     * A null context falls back to the parent's context. attachToRoot is false because
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_vip_equity, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.icon.setImageResource(items[position].icon)
        holder.name.text = items[position].name
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws if item_vip_equity lacks either id, so the layout must contain both views.
         */
        val icon: ImageView = view.findViewById(R.id.iv_equity_icon)!!
        val name: TextView = view.findViewById(R.id.tv_equity_name)!!
    }
}
