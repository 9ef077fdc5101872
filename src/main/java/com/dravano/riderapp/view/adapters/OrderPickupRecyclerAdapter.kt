/*
 * Shows an order's items as rows with a quantity-and-unit name line, an optional option summary,
 * optional instructions and, when showCheckBox is true, a checkbox. The adapter keeps no checked
 * state: each bind asks listener.isItemChecked, and each toggle is reported through
 * onItemCheckChanged, so the listener holds that state. set replaces the contents by diffing the
 * current data against the new list and dispatching only the changes. Row ids come from the
 * numeric value of each item's id.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.OrderItem
import com.dravano.riderapp.extensions.getString
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView

class OrderPickupRecyclerAdapter(context: Context, private val showCheckBox: Boolean = false) :
    RecyclerViewAdapter<OrderItem, OrderPickupRecyclerAdapter.ViewHolder>(context) {

    init {
        setHasStableIds(true)
    }

    var listener: OrderItemsCallback? = null

    /**
     * The string id is parsed as a Long, so "42" gives 42L; a null or non-numeric id falls back to
     * the base class id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id?.toLongOrNull() ?: super.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = inflater.inflate(R.layout.list_item_pickup_order, parent, false)
        return ViewHolder(this, root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    /**
     * A null list leaves the contents unchanged. The diff is computed before data is cleared
     * because the callback reads data as the old list, and clearing first would compare against an
     * empty list.
     */
    override fun set(arr: List<OrderItem>?) {
        if (arr != null) {
            val diffUtilResult = DiffUtil.calculateDiff(DiffUtilCallback(data, arr))
            data.clear()
            data.addAll(arr)
            diffUtilResult.dispatchUpdatesTo(this)
        }
    }

    inner class ViewHolder(adapter: OrderPickupRecyclerAdapter, itemView: View) : RecyclerViewAdapter.ViewHolder<OrderItem>(adapter, itemView) {
        private val itemNameTextView: MaterialTextView = itemView.findViewById(R.id.order_item_name)
        private val itemSummaryTextView: MaterialTextView = itemView.findViewById(R.id.order_item_summary)
        private val itemInstructionsTextView: MaterialTextView = itemView.findViewById(R.id.order_item_instructions)
        private val checkbox: CheckBox = itemView.findViewById<MaterialCheckBox>(R.id.checkbox_order_item)

        override fun bind(position: Int, item: OrderItem) {
            super.bind(position, item)

            bindOrderName(item.title, item.quantity, item.quantityUnit)
            bindItemSummary(item.optionString)
            bindItemInstructions(item.instructions)

            if (showCheckBox) {
                checkbox.visibility = View.VISIBLE
                // Without a listener every row shows unchecked.
                bindCheckbox(item.id, listener?.isItemChecked(item.id) ?: false)
            } else {
                checkbox.visibility = View.GONE
            }
        }

        private fun bindOrderName(title: String?, quantity: Int, quantity_unit: String?) {
            // The format arguments are passed in the order quantity, unit, title.
            itemNameTextView.text = getString(R.string.format_order_item_name, quantity, quantity_unit, title)
        }

        private fun bindItemSummary(summary: String?) {
            itemSummaryTextView.text = summary
            // A null or blank summary hides the line, so a recycled row never shows an empty gap.
            itemSummaryTextView.visibility = if (summary.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        private fun bindItemInstructions(instructions: String?) {
            // The text is formatted even when instructions are null, but the row is hidden when
            // they are blank.
            itemInstructionsTextView.text = getString(R.string.format_order_item_instructions, instructions)
            itemView.findViewById<MaterialTextView>(R.id.order_item_instructions).visibility =
                if (instructions.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        private fun bindCheckbox(itemId: String, isChecked: Boolean) {
            // The old listener is detached first, so restoring a recycled row's state does not
            // call onItemCheckChanged as if the user had toggled it.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = isChecked
            checkbox.setOnCheckedChangeListener { _, isChecked -> listener?.onItemCheckChanged(itemId, isChecked) }
        }
    }

    class DiffUtilCallback(private val oldList: List<OrderItem>, private val newList: List<OrderItem>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows match by id, so an item whose fields change is updated in place rather than removed
         * and re-added.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].id == newList[newItemPosition].id

        /**
         * Content equality relies on OrderItem's equals, and any difference makes the row rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]

        /**
         * Returns the base payload, so changed rows get a full rebind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    /**
     * Implemented by whatever owns the checked state; both methods are called with OrderItem.id.
     */
    interface OrderItemsCallback {
        fun onItemCheckChanged(itemId: String, isChecked: Boolean)
        fun isItemChecked(itemId: String) : Boolean
    }
}
