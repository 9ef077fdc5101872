/*
 * Lists payout history entries, one per OrderHistory. Each row shows the server date reformatted
 * for display, the earning as whole rupees, and the order count with singular or plural wording
 * plus worked hours. Worked hours are turned from colon-separated text into "Xh Ymin". Each
 * ViewHolder holds its own pair of date formatters.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.OrderHistory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrdersPayoutAdapter(context: Context): RecyclerViewAdapter<OrderHistory,OrdersPayoutAdapter.ViewHolder>(context){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(this,inflater.inflate(R.layout.order_payout_history_item,parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }

    class ViewHolder(adapter: OrdersPayoutAdapter, itemView: View) : RecyclerViewAdapter.ViewHolder<OrderHistory>(adapter, itemView) {
        override fun bind(position: Int, item: OrderHistory) {
            super.bind(position, item)
            if (!item.date.isNullOrBlank()) {
                // The server date must be "yyyy-MM-dd", and parse throws ParseException otherwise.
                // When the date is blank, dateTv is cleared.
                val date = dateTimeFormatServer.parse(item.date) as Date
                itemView.findViewById<TextView>(R.id.dateTv).text = localDateFormat.format(date)
            } else {
                itemView.findViewById<TextView>(R.id.dateTv).text = ""
            }
            // toInt() drops any fraction, so an earning of 249.9 shows as "Rs. 249".
            itemView.findViewById<TextView>(R.id.priceTv).text = "Rs. "+item.earning.toInt()
            // A count of 1 or 0 uses the singular "order".
            if (item.ordersCount > 1) {
                itemView.findViewById<TextView>(R.id.ordersDescriptionTv).text = "${item.ordersCount} orders delivered in ${showWorkHours(item.hours)}"
            } else {
                itemView.findViewById<TextView>(R.id.ordersDescriptionTv).text = "${item.ordersCount} order delivered in ${showWorkHours(item.hours)}"
            }
        }

        /**
         * Only the first two colon-separated parts are used, so "5:07" and "5:07:30" both give "5h
         * 7min". Null, blank or colon-free text gives "0h". Minutes that are not numeric throw
         * NumberFormatException.
         */
        private fun showWorkHours(time: String?): String {
            var workTime = "0h"
            if (!time.isNullOrBlank()) {
                val arr = time.split(":")
                if(arr.size>=2){
                    val minutes = arr[1].toInt()
                    workTime = "${arr[0]}h ${minutes}min"
                }
            }
            return workTime
        }

        /**
         * These fields are declared after bind but are set when the holder is constructed, before
         * any bind runs.
         */
        private val dateTimeFormatServer = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        private val localDateFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)

    }
}
