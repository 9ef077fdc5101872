package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.models.OrderItem
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Pages of the pickup screen, one order each: its date, the amount to pay, its items with
 * checkboxes and the place-order, order-received, upload-receipt and prescription actions,
 * reported through the listener.
 */
class OrderPickupPagerAdapter(context: Context) :
    RecyclerViewAdapter<Order, OrderPickupPagerAdapter.ViewHolder>(context) {

    private var listener: OrderPickupPagerEvents? = null

    /**
     * Checked item ids by order id; kept across rebinds of the pages.
     */
    private val checkedItemIds = mutableMapOf<Long, MutableSet<String>>()

    private val orderDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

    val isBatchedOrder: Boolean get() = data.size > BATCHED_ORDER_COUNT

    fun setListener(listener: OrderPickupPagerEvents?) {
        this.listener = listener
    }

    fun getCheckedItemIds(orderId: Long): Set<String> = checkedItemIds[orderId].orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(this, inflater.inflate(R.layout.layout_order_pickup_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, getItem(position) ?: return)
    }

    inner class ViewHolder(adapter: OrderPickupPagerAdapter, itemView: View) :
        RecyclerViewAdapter.ViewHolder<Order>(adapter, itemView) {

        override fun bind(position: Int, item: Order) {
            super.bind(position, item)
            val checked = checkedItemIds.getOrPut(item.summary.id) { mutableSetOf() }
            itemView.findViewById<TextView>(R.id.order_number_text).text = item.summary.orderNumber
            itemView.findViewById<TextView>(R.id.order_date).text = orderDateFormat.format(item.summary.createdTimeCalendar.time)
            itemView.findViewById<TextView>(R.id.amount_to_be_paid_text).text = item.summary.vendorPrice.formatToCurrencyAmount(context)
            bindAction(R.id.btn_prescription, item.prescriptions.isNotEmpty()) { listener?.onPrescriptionClicked(item) }
            bindAction(R.id.place_order_button, !item.summary.placedAtRestaurant) { listener?.onOrderPlacedSwiped(item) }
            bindAction(R.id.order_received_button, isBatchedOrder && !item.summary.isReceived) { listener?.onClickOrderReceived(item) }
            bindAction(R.id.upload_receipt_button, item.canUploadReceipt()) { listener?.onClickUploadReceipt(item) }
            itemView.findViewById<RecyclerView>(R.id.recycler_view_pickup_items).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = OrderPickupRecyclerAdapter(context, showCheckBox = true).also {
                    it.listener = object : OrderPickupRecyclerAdapter.OrderItemsCallback {
                        override fun onItemCheckChanged(itemId: String, isChecked: Boolean) {
                            if (isChecked) checked.add(itemId) else checked.remove(itemId)
                        }

                        override fun isItemChecked(itemId: String) = itemId in checked
                    }
                    it.set(item.products.map { product -> OrderItem(product) })
                }
            }
        }

        private fun bindAction(viewId: Int, visible: Boolean, action: () -> Unit) {
            itemView.findViewById<View>(viewId).apply {
                isVisible = visible
                setOnClickListener { action() }
            }
        }
    }

    companion object {
        private const val BATCHED_ORDER_COUNT = 1
    }

    interface OrderPickupPagerEvents {
        fun onClickUploadReceipt(item: Order)
        fun onClickOrderReceived(item: Order)
        fun onOrderPlacedSwiped(item: Order)
        fun onPrescriptionClicked(item: Order)
    }
}
