/*
 * Lists an order's products by title and quantity; each page of the pickup pager uses one of
 * these. Its set replaces the list through DiffUtil, so only rows that differ are rebound or
 * animated. Items are matched by id and compared by equality.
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

class GroceryOrderPickupRecyclerAdapter(
    context: Context
) : RecyclerViewAdapter<OrderItem, GroceryOrderPickupRecyclerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.layout_grocery_order_pickup_item, parent, false)
        return ViewHolder(this, view, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no item leaves the row's previous contents in place.
        val pickup = getItem(position) ?: return
        holder.bind(position, pickup)
    }

    inner class ViewHolder(
        adapter: GroceryOrderPickupRecyclerAdapter,
        val itemView: View,
        val viewType: Int
    ) : RecyclerViewAdapter.ViewHolder<OrderItem>(adapter, itemView) {

        override fun bind(position: Int, item: OrderItem) {
            super.bind(position, item)

            itemView.findViewById<TextView>(R.id.tv_item_name).text = item.title
            // The quantity is shown as its plain number text.
            itemView.findViewById<TextView>(R.id.tv_quantity).text =
                item.quantity.toString()
        }
    }

    /**
     * A null list is ignored and the current rows are kept. The diff runs while data still holds
     * the old items, and data is swapped in place before dispatch. For example, old ids [1, 2] and
     * new ids [2, 3] remove the first row, keep id 2 (rebound only if unequal) and insert id 3.
     */
    override fun set(arr: List<OrderItem>?) {
        arr?.let { newList ->
            val diffUtilCallback = DiffUtilCallback(data, newList)
            val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
            data.clear()
            data.addAll(newList)
            diffResult.dispatchUpdatesTo(this)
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

        /**
         * A matching id marks the same product row. Equality of the OrderItem then decides whether
         * that row is rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val isItemSame =
                oldList[oldItemPosition].id == newList[newItemPosition].id
            return isItemSame
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

}
