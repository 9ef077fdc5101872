/*
 * Shows orders as wallet rows, each with the order's creation date, its number inserted into a
 * string resource, and its customer price formatted as a currency amount. All values come from the
 * order's summary. A single date formatter is created per adapter and shared by every holder it
 * creates.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import java.text.SimpleDateFormat
import java.util.Locale

class WalletRecyclerAdapter(
    context: Context
) : RecyclerViewAdapter<Order, WalletRecyclerAdapter.ViewHolder>(
    context
) {

    /**
     * The quoted newline splits the output over two lines: day 5 of March becomes "05", a line
     * break, then "Mar".
     */
    private val orderDateFormat = SimpleDateFormat("dd'\n'MMM", Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, orderDateFormat, inflater.inflate(R.layout.list_item_wallet, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the recycled row with its previous content.
        holder.bind(position, getItem(position) ?: return)
    }

    class ViewHolder(
        adapter: WalletRecyclerAdapter,
        private val dateFormat: SimpleDateFormat,
        itemView: View
    ) : RecyclerViewAdapter.ViewHolder<Order>(adapter, itemView) {

        override fun bind(position: Int, item: Order) {
            super.bind(position, item)
            // Inside this block, createdTimeCalendar, orderNumber and customerPrice are read from
            // item.summary.
            with(item.summary) {
                itemView.findViewById<TextView>(R.id.order_date_text).text =
                    dateFormat.format(createdTimeCalendar.time)
                itemView.findViewById<TextView>(R.id.order_number_text).text =
                    itemView.findViewById<TextView>(R.id.order_number_text).context
                        .getString(R.string.format_order_number, orderNumber)
                itemView.findViewById<TextView>(R.id.order_price_text).text =
                    formatToCurrencyAmount(customerPrice, itemView.findViewById<TextView>(R.id.order_price_text).context)
            }
        }
    }
}
