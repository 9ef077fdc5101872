/*
 * Lists support tickets in a RecyclerView and reports taps back through a
 * TicketListRecyclerAdapterEvents callback. The ViewHolder binds each row with a date, title,
 * description, a coloured status chip and a re-open button. New lists come in through set, which
 * diffs them by id. Row taps come from a listener registered with the base class at construction,
 * and re-open taps are wired on each bind; both read callback at the moment of the tap.
 */
package com.dravano.riderapp.tickets.views.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.extensions.getContext
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.models.TicketStatus
import com.dravano.riderapp.utils.formatAs
import java.util.Date

internal class TicketListRecyclerAdapter(
    context: Context
) : RecyclerViewAdapter<TicketListRecyclerItem, TicketListRecyclerAdapter.ViewHolder>(context) {
    /**
     * Stays null until the host assigns it, and while it is null both kinds of tap are dropped.
     */
    var callback: TicketListRecyclerAdapterEvents? = null

    /**
     * Registered once here, so every row tap becomes onClickItem with the tapped item, no matter
     * when callback is assigned.
     */
    init {
        super.setOnItemClickListener(object :
            OnItemClickListener<TicketListRecyclerItem> {
            override fun onItemClick(
                adapter: RecyclerViewAdapter<TicketListRecyclerItem, *>,
                view: View,
                position: Int,
                item: TicketListRecyclerItem
            ) {
                callback?.onClickItem(item)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.layout_ticket_recycler_item, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, data[position])
    }

    /**
     * A null list changes nothing. The diff is taken against the old data before that list is
     * cleared. Updates are dispatched only after the new items are in place.
     */
    override fun set(arr: List<TicketListRecyclerItem>?) {
        arr?.let {
            val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(data, it))

            data.clear()
            data.addAll(it)

            diffResult.dispatchUpdatesTo(this)
        }
    }

    inner class ViewHolder(
        adapter: TicketListRecyclerAdapter,
        itemView: View
    ) : RecyclerViewAdapter.ViewHolder<TicketListRecyclerItem>(adapter, itemView) {
        private val primaryDateTextView: TextView = itemView.findViewById(R.id.tv_date_primary)
        private val secondaryDateTextView: TextView =
            itemView.findViewById(R.id.tv_date_secondary)
        private val orderNumberTextView: TextView = itemView.findViewById(R.id.tv_order_number)
        private val descriptionTextView: TextView = itemView.findViewById(R.id.tv_description)
        private val statusTextView: TextView = itemView.findViewById(R.id.tv_status)
        private val reOpenButton: TextView = itemView.findViewById(R.id.btn_re_open)

        override fun bind(position: Int, item: TicketListRecyclerItem) {
            super.bind(position, item)

            bindDate(item.date)
            bindTicketDetails(item.title, item.description)
            bindStatusChip(item.status)
            bindReOpenButton(item)
        }

        private fun bindDate(date: Date) {
            primaryDateTextView.text = date.formatAs("dd")
            secondaryDateTextView.text = date.formatAs("MMM yyyy")
        }

        private fun bindTicketDetails(orderNumber: String, description: String) {
            orderNumberTextView.text = orderNumber
            descriptionTextView.text = description
        }

        /**
         * The label text and the background tint both come from the status, so the chip's colour
         * changes with its wording on each bind.
         */
        private fun bindStatusChip(status: TicketStatus) {
            statusTextView.text = status.getTitle(getContext())
            statusTextView.backgroundTintList =
                ContextCompat.getColorStateList(getContext(), status.backgroundColorRes)
        }

        /**
         * Rows are recycled, so both branches are needed. A hidden button gets its listener
         * cleared; otherwise a holder reused for a ticket that cannot be re-opened would still
         * carry the earlier item. The listener captures the item from this bind.
         */
        private fun bindReOpenButton(item: TicketListRecyclerItem) {
            val canReOpenTicket = item.status.canReOpenTicket()

            reOpenButton.visibility = if (canReOpenTicket) View.VISIBLE else View.GONE

            if (canReOpenTicket) {
                reOpenButton.setOnClickListener { callback?.onClickReOpen(item) }
            } else {
                reOpenButton.setOnClickListener(null)
            }
        }
    }

    class DiffUtilCallback(
        private val oldList: List<TicketListRecyclerItem>,
        private val newList: List<TicketListRecyclerItem>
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

        /**
         * The base result is null in DiffUtil, so every changed row rebinds in full instead of
         * getting a partial payload.
         */
        override fun getChangePayload(
            oldPosition: Int,
            newPosition: Int
        ): Any? = super.getChangePayload(oldPosition, newPosition)
    }

    /**
     * Receives the two kinds of tap: onClickItem for the whole row and onClickReOpen for the
     * button, which is visible only while the status allows re-opening.
     */
    interface TicketListRecyclerAdapterEvents {
        fun onClickItem(item: TicketListRecyclerItem)
        fun onClickReOpen(item: TicketListRecyclerItem)
    }
}
