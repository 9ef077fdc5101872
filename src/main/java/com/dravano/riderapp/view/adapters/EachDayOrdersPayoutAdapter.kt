/*
 * Shows one row per order in a day's payout history, with the order number and the amount.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder binds the item from getItem,
 * skipping positions where it is null.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.EachDayOrdersHistory

class EachDayOrdersPayoutAdapter(context: Context) : RecyclerViewAdapter<EachDayOrdersHistory, EachDayOrdersPayoutAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.order_payout_each_day_history_item, parent, false)
        return ViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    class ViewHolder(adapter: EachDayOrdersPayoutAdapter, itemView: View): RecyclerViewAdapter.ViewHolder<EachDayOrdersHistory>(adapter, itemView) {
        override fun bind(position: Int, item: EachDayOrdersHistory) {
            super.bind(position, item)

            // The prefix and the currency label are written inline rather than taken from string
            // resources, so they stay the same in every locale.
            itemView.findViewById<TextView>(R.id.orderNumberTv).text = "Order # ${item.orderNumber}"
            // toInt drops the fractional part, so 149.99 shows as Rs. 149.
            itemView.findViewById<TextView>(R.id.priceTv).text = "Rs. ${item.totalAmount.toInt()}"
        }

    }
}
