/*
 * RecyclerView adapter that shows a list of CommentStore comments, one row per comment, inflated
 * from item_vip_comment with the name and text bound into two TextViews. The adapter keeps the
 * list reference it was given rather than a copy, so later changes to that list appear only after
 * a RecyclerView notify call.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CommentAdapter(private val context: Context?, private val comments: List<CommentStore.Comment>) :
    RecyclerView.Adapter<CommentAdapter.Holder>() {

    override fun getItemCount(): Int = comments.size

    /**
     * Uses the parent's context when none was given; attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_vip_comment, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = comments[position].name
        holder.content.text = comments[position].content
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks these ids fail when the holder is created rather than
         * at bind time.
         */
        val name: TextView = view.findViewById(R.id.tv_comment_name)!!
        val content: TextView = view.findViewById(R.id.tv_comment_content)!!
    }
}
