/*
 * Lists the order's items with their name and quantity, and updates by diffing instead of
 * redrawing everything. set compares the current rows with the new ones through DiffUtilCallback,
 * swaps the data, and then dispatches only the computed inserts, removals, moves and changes.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.OrderItem

class SlideAfterPickupItemsAdapter(context: Context) :
    RecyclerViewAdapter<OrderItem, SlideAfterPickupItemsAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.slide_after_pickup_items, parent, false)
        return ViewHolder(this, view, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }

    inner class ViewHolder(adapter: SlideAfterPickupItemsAdapter, val itemView: View, val viewType: Int) :
        RecyclerViewAdapter.ViewHolder<OrderItem>(adapter, itemView) {
        override fun bind(position: Int, item: OrderItem) {
            super.bind(position, item)
            itemView.findViewById<TextView>(R.id.itemNameTv).text = item.title
            itemView.findViewById<TextView>(R.id.quantityTv).text = item.quantity.toString()
        }
    }

    class DiffUtilCallback(private val oldList: List<OrderItem>, private val newList: List<OrderItem>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The same id means the same row even if its fields changed, and areContentsTheSame
            // then decides whether that row is rebound.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            return oldList[oldPosition] == newList[newPosition]
        }

        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
            // The default payload is null, so changed rows are rebound in full.
            return super.getChangePayload(oldPosition, newPosition)
        }
    }

    override fun set(arr: List<OrderItem>?) {
        // A null list is ignored and leaves the current rows in place.
        arr?.let {
            // The callback's old list is data itself, so the diff has to be computed before data
            // is cleared. Otherwise it would compare against an empty list and report every row as
            // inserted.
            val result = DiffUtil.calculateDiff(DiffUtilCallback(data, it))
            data.clear()
            data.addAll(it)
            // Dispatched after the data swap so the RecyclerView reads the new rows when it
            // applies the updates.
            result.dispatchUpdatesTo(this)
        }
    }
}
