/*
 * Shows ticket comments in a RecyclerView, one row per TicketCommentRecyclerItem, with a split
 * date, the commenter's name and the comment text. New lists arrive through set, which diffs them
 * against the current data with DiffUtilCallback before replacing it, so only changed rows are
 * animated and rebound. The ViewHolder looks up its text views once and fills them on every bind.
 */
package com.dravano.riderapp.tickets.views.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.tickets.models.TicketCommentRecyclerItem
import com.dravano.riderapp.utils.formatAs
import java.util.Date

internal class TicketCommentsRecyclerAdapter(
        context: Context
) : RecyclerViewAdapter<TicketCommentRecyclerItem, TicketCommentsRecyclerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.layout_ticket_comment_recycler_item, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, data[position])
    }

    /**
     * A null list is ignored and the current rows stay. The diff must be computed before data is
     * cleared, because the callback reads that same data list as its old list. For example, old
     * ids [1, 2] and new ids [2, 3] yield a removal of 1, an insertion of 3 and a content check on
     * 2. Dispatching after addAll means any rebinding already sees the new items.
     */
    override fun set(arr: List<TicketCommentRecyclerItem>?) {
        arr?.let {
            val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(data, it))

            data.clear()
            data.addAll(it)

            diffResult.dispatchUpdatesTo(this)
        }
    }

    inner class ViewHolder(
            adapter: TicketCommentsRecyclerAdapter,
            itemView: View
    ) : RecyclerViewAdapter.ViewHolder<TicketCommentRecyclerItem>(adapter, itemView) {
        private val primaryDateTextView: TextView = itemView.findViewById(R.id.tv_date_primary)
        private val secondaryDateTextView: TextView = itemView.findViewById(R.id.tv_date_secondary)
        private val nameTextView: TextView = itemView.findViewById(R.id.tv_name)
        private val commentTextView: TextView = itemView.findViewById(R.id.tv_comment)

        override fun bind(position: Int, item: TicketCommentRecyclerItem) {
            super.bind(position, item)

            bindDate(item.date)
            bindCommentDetails(item.commentatorName, item.comment)
        }

        /**
         * The day goes on the primary view and the month with year on the secondary one, so each
         * date is shown in two parts.
         */
        private fun bindDate(date: Date) {
            primaryDateTextView.text = date.formatAs("dd")
            secondaryDateTextView.text = date.formatAs("MMM yyyy")
        }

        private fun bindCommentDetails(commentatorName: String, comment: String) {
            nameTextView.text = commentatorName
            commentTextView.text = comment
        }
    }

    class DiffUtilCallback(
            private val oldList: List<TicketCommentRecyclerItem>,
            private val newList: List<TicketCommentRecyclerItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
        ) = oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(
                oldPosition: Int,
                newPosition: Int
        ) = oldList[oldPosition] == newList[newPosition]

        override fun getChangePayload(
                oldPosition: Int,
                newPosition: Int
        ): Any? = super.getChangePayload(oldPosition, newPosition)
    }
}
