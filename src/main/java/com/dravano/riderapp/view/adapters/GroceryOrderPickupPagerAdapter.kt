/*
 * Pages through pickup orders, one page per order. Each page shows the order number, bag count,
 * bin numbers, amount to pay, scan state and a nested list of the order's products. Before storing
 * a list, set works out each order's isItemScanned flag from qrAssignment and the view model's
 * scannedOrderIds. After that, onItemScanned can switch a single order to scanned. A tap on the
 * scan prompt is passed to the OrderCheckedListener. Each page holder creates its product adapter
 * once and refills it on every bind.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.models.OrderItem
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.getContext
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.google.android.material.textview.MaterialTextView

class GroceryOrderPickupPagerAdapter(
    context: Context,
    private val orderProcessingViewModel: OrderProcessingViewModel
) :
    RecyclerViewAdapter<Order, GroceryOrderPickupPagerAdapter.ViewHolder>(context) {

    var listener: OrderCheckedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.layout_grocery_pickup_pager_item, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = getItem(position) ?: return
        holder.bind(position, order)
    }

    /**
     * A null list is ignored and the current pages stay as they are.
     */
    override fun set(arr: List<Order>?) {
        arr?.let { newList ->
            // Orders without QR assignment count as scanned once their number was scanned
            newList.forEach {
                if (it.summary.qrAssignment == false && orderProcessingViewModel.scannedOrderIds.contains(
                        it.summary.orderNumber
                    )
                ) {
                    it.summary.isItemScanned = true
                } else if (it.summary.qrAssignment == false && orderProcessingViewModel.scannedOrderIds.contains(
                        it.summary.orderNumber
                    ).not()
                ) {
                    it.summary.isItemScanned = false
                } else it.summary.isItemScanned = it.summary.qrAssignment == true
            }
            // The diff is computed while data still holds the old orders. Only after that is the
            // list replaced and the updates dispatched.
            DiffUtil.calculateDiff(DiffUtilCallback(data, newList)).apply {
                data.clear()
                data.addAll(newList)
                dispatchUpdatesTo(this@GroceryOrderPickupPagerAdapter)
            }
            // Then every page is rebound, including pages the diff found unchanged.
            notifyDataSetChanged()
        }
    }

    /**
     * Marks the first order with this number as scanned and redraws all pages. An unknown number
     * changes nothing but still causes a full redraw. This method does not add the number to
     * scannedOrderIds, so a later set works the flag out again from the view model.
     */
    fun onItemScanned(orderNumber: String) {
        val pickup = data.firstOrNull { it.summary.orderNumber == orderNumber }
        pickup?.let {
            pickup.summary.isItemScanned = true
        }
        notifyDataSetChanged()
    }

    class DiffUtilCallback(private val oldList: List<Order>, private val newList: List<Order>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Orders are matched by summary id, and their contents are compared by equality of the
         * whole Order.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val isItemSame =
                oldList[oldItemPosition].summary.id == newList[newItemPosition].summary.id
            return isItemSame
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    inner class ViewHolder(adapter: GroceryOrderPickupPagerAdapter, val itemView: View) :
        RecyclerViewAdapter.ViewHolder<Order>(adapter, itemView) {

        /**
         * The nested products adapter is kept per holder, so rebinding a recycled page reuses it
         * instead of attaching a new one.
         */
        private var adapter: GroceryOrderPickupRecyclerAdapter? = null

        override fun bind(position: Int, item: Order) {
            super.bind(position, item)

            itemView.findViewById<MaterialTextView>(R.id.order_number_text).text =
                item.summary.orderNumber
            itemView.findViewById<TextView>(R.id.tv_no_of_bags).text =
                item.products.size.toString()

            // The bin row is hidden whenever no bin number is available.
            itemView.findViewById<LinearLayout>(R.id.binning_number_container).isVisible =
                getBinNumber(item).isNotBlank()
            itemView.findViewById<TextView>(R.id.tv_bin_number).text = getBinNumber(item)

            // An unscanned order shows the "scan" prompt, and a scanned one shows the "scanned"
            // label instead.
            itemView.findViewById<MaterialTextView>(R.id.tv_scan_code).isVisible =
                item.summary.isItemScanned == false
            itemView.findViewById<MaterialTextView>(R.id.tv_qr_scanned).isVisible =
                item.summary.isItemScanned == true
            bindAmount(vendorPrice = item.summary.vendorPrice)
            // The listener is read at click time, so it may be set after the page was bound. The
            // click reports the order bound when the listener was attached.
            itemView.findViewById<MaterialTextView>(R.id.tv_scan_code)
                .setOnClickListener { listener?.onScanQrClicked(item) }
            bindRecyclerView(item.products.map { OrderItem(it) })
        }

        /**
         * Joins the non-null bin numbers with ", ". For example, bins 3, null and 7 give "3, 7".
         * Empty binDetails, or bins that all lack a number, give "".
         */
        private fun getBinNumber(order: Order): String {
            val binNames = mutableListOf<String>()
            order.binDetails.mapNotNull { it.binNumber }.forEach {
                binNames.add(it)
            }
            return if (order.binDetails.isNullOrEmpty()) "" else TextUtils.join(", ", binNames)
        }

        private fun bindAmount(vendorPrice: Double) {
            itemView.findViewById<MaterialTextView>(R.id.amount_to_pay).text =
                vendorPrice.formatToCurrencyAmount(context = getContext())
        }

        /**
         * A new LinearLayoutManager is set on every bind. The adapter is created only on this
         * holder's first bind and is then refilled through set, which diffs against the products
         * shown before.
         */
        private fun bindRecyclerView(data: List<OrderItem>) {
            itemView.findViewById<RecyclerView>(R.id.recycler_view_pickup_items).apply {
                layoutManager = LinearLayoutManager(this@ViewHolder.getContext())
                if (this@ViewHolder.adapter == null) {
                    this@ViewHolder.adapter = GroceryOrderPickupRecyclerAdapter(this@ViewHolder.getContext())
                    this.adapter = this@ViewHolder.adapter
                }
                this@ViewHolder.adapter?.set(data.toMutableList())
            }
        }
    }

    companion object {
        private const val BATCHED_ORDER_COUNT = 1
    }

    interface OrderCheckedListener {
        fun onPickupOrderChecked(item: Order)
        fun onEnterAmountClicked()
        fun onScanQrClicked(item: Order)
    }
}
