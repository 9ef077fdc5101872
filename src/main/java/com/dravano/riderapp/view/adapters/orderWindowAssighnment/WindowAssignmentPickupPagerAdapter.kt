/*
 * Shows window-assignment pickup orders as pages. Each page shows the order number, bill amount,
 * bin numbers, a category title and a nested list of products. set brings the view model's scanned
 * order numbers into each order's scanned flag, diffs the old list against the new one and
 * replaces the data. onItemScanned marks one order as scanned in place. Tapping an order card
 * hands that order to the listener, which the inner ViewHolder reads from the adapter.
 */
package com.dravano.riderapp.view.adapters.orderWindowAssighnment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.OrderCategory
import com.dravano.riderapp.data.models.OrderItem
import com.dravano.riderapp.extensions.context
import com.dravano.riderapp.view.adapters.SlideAfterPickupItemsAdapter
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import java.util.ArrayList

class WindowAssignmentPickupPagerAdapter(
    context: Context,
    private val orderProcessingViewModel: OrderProcessingViewModel,
) :
    RecyclerViewAdapter<Order, WindowAssignmentPickupPagerAdapter.ViewHolder>(context) {

    /**
     * When no listener is set, taps on an order card do nothing.
     */
    var listener: OrderCheckedListener? = null

    companion object {
        private const val BATCHED_ORDER_COUNT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            inflater.inflate(

                R.layout.window_assighnment_pickup_pager_adapter, parent, false
            )

        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, getItem(position) ?: return)
    }


    /**
     * A null list leaves the current data and rows untouched.
     */
    override fun set(arr: List<Order>?) {
        arr?.let {
            // Net result: a flag that is already true stays true, and false turns true only when
            // the order number is in the view model's scanned set. A null flag becomes false even
            // if the number is in that set.
            it.forEach { order ->
                if (order.summary.isWindowAssignmentItemScanned == false &&
                    orderProcessingViewModel.windowAssignmentScannedOrderIds.contains(order.summary.orderNumber)
                ) order.summary.isWindowAssignmentItemScanned = true
                else if (order.summary.isWindowAssignmentItemScanned == false && !orderProcessingViewModel.windowAssignmentScannedOrderIds.contains(
                        order.summary.orderNumber
                    )
                ) order.summary.isWindowAssignmentItemScanned = false
                else order.summary.isWindowAssignmentItemScanned =
                    order.summary.isWindowAssignmentItemScanned == true
            }

            // The diff has to be computed before data is cleared, because the callback reads the
            // old list through data itself.
            val result = DiffUtil.calculateDiff(DiffUtilCallback(data, arr))

            data.clear()
            data.addAll(arr)
            result.dispatchUpdatesTo(this)
            notifyDataSetChanged()
        }
    }

    /**
     * Only the first order with a matching number is changed; with no match nothing changes but
     * every row is still redrawn.
     */
    fun onItemScanned(orderNumber: String) {
        // The Order object is changed in place, so any other list holding the same object sees the
        // new flag.
        data.firstOrNull { it.summary.orderNumber == orderNumber }?.summary?.isWindowAssignmentItemScanned =
            true
        notifyDataSetChanged()
    }

    interface OrderCheckedListener {
        fun onScanQrClicked(item: Order)
    }

    /**
     * Inner, so the click handler can reach the adapter's current listener at tap time.
     */
    inner class ViewHolder(
        adapter: WindowAssignmentPickupPagerAdapter,
        val itemView: View,
    ) :
        RecyclerViewAdapter.ViewHolder<Order>(adapter, itemView) {

        /**
         * The nested products adapter is created on the first bind and then reused for every later
         * item this holder shows.
         */
        private var adapter: SlideAfterPickupItemsAdapter? = null

        override fun bind(position: Int, item: Order) {
            super.bind(position, item)
            itemView.findViewById<TextView>(R.id.orderNoTv).text =
                item.summary.orderNumber
            itemView.findViewById<TextView>(R.id.billAmountTv).text =
                "Rs. ${item.summary.price}"

            // Tapping the order's card scans its QR code
            itemView.findViewById<View>(R.id.orderInformationLayout).setOnClickListener { listener?.onScanQrClicked(item) }
            setBinNumbers(item)
            setItemsTitle(item)
            // Each product is wrapped into an OrderItem for the nested list.
            setUpRecyclerView(
                item.products.map {
                    OrderItem(it)
                }
            )
        }

        private fun setBinNumbers(item: Order) {
            val binNo = getBinNumber(item)
            // An empty result from getBinNumber, including when every bin number is null, shows
            // "Not found".
            if (binNo.isNotBlank())
                itemView.findViewById<TextView>(R.id.binNoTv).text = binNo
            else itemView.findViewById<TextView>(R.id.binNoTv).text = "Not found"
        }

        private fun setItemsTitle(item: Order) {
            if (item.summary.orderCategory == OrderCategory.GROCERY_CATEGORY.value)
                itemView.findViewById<TextView>(R.id.itemsTv).text = "Grocery Items"
            else if (item.summary.orderCategory == OrderCategory.PHARMA_CATEGORY.value)
                itemView.findViewById<TextView>(R.id.itemsTv).text = "Pharma Items"
            else itemView.findViewById<TextView>(R.id.itemsTv).text = "Items"
        }

        /**
         * Null bin numbers are skipped and the rest are joined with commas, so "A1", null and "B2"
         * give "A1, B2".
         */
        private fun getBinNumber(order: Order): String {
            val arr = ArrayList<String>()
            order.binDetails.map { it.binNumber }.forEach {
                it?.let {
                    arr.add(it)
                }
            }
            return if (order.binDetails.isNullOrEmpty()) ""
            else TextUtils.join(", ", arr)
        }

        private fun setUpRecyclerView(data: List<OrderItem>) {
            // A new layout manager is attached on every bind, even when the adapter is reused.
            itemView.findViewById<RecyclerView>(R.id.itemsRv).layoutManager =
                LinearLayoutManager(context)

            if (adapter == null) {
                adapter = SlideAfterPickupItemsAdapter(context)

                itemView.findViewById<RecyclerView>(R.id.itemsRv).adapter =
                    adapter
            }

            // The nested adapter receives a mutable copy of the wrapped products.
            adapter?.set(data.toMutableList())
        }
    }

    /**
     * Matches orders by summary.id and treats them as unchanged only when the Order objects are
     * equal.
     */
    class DiffUtilCallback(
        private val oldList: List<Order>,
        private val newList: List<Order>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].summary.id == newList[newItemPosition].summary.id
        }

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            return oldList[oldPosition] == newList[newPosition]
        }

        /**
         * The default payload is null, so a changed item is rebound in full.
         */
        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
            //you can return particular field for changed item.
            return super.getChangePayload(oldPosition, newPosition)
        }
    }
}
