/*
 * Binds wallet cash log entries to list rows, each row showing one of two layouts held in the same
 * item view. The adapter inflates wallet_item for each holder. Bind uses the transaction type to
 * choose between cash-out and cash-in and hides the other layout. Each populate method fills in
 * the title, a date line rebuilt from the server timestamp and the amount with two decimals. Every
 * view holder keeps its own three date formatters.
 */
package com.dravano.riderapp.view.adapters.newWallet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.newWallet.CashLogs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewWalletAdapter(context: Context) :
    RecyclerViewAdapter<CashLogs, NewWalletAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            inflater.inflate(
                R.layout.wallet_item,
                parent,
                false
            )

        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If getItem gives null for this position, the holder is left as it was last bound.
        holder.bind(position, getItem(position) ?: return)
    }

    class ViewHolder(adapter: NewWalletAdapter, itemView: View) :
        RecyclerViewAdapter.ViewHolder<CashLogs>(adapter, itemView) {

        // server date-time format
        private val dateTimeFormatServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        // date local
        private val localDateFormat = SimpleDateFormat("d MMM yyyy", Locale.US)

        // time format
        private val localTimeFormat = SimpleDateFormat("h:mm a", Locale.US)

        override fun bind(position: Int, item: CashLogs) {
            super.bind(position, item)

            // Only the exact value "c" selects cash-out; any other value, including an empty one,
            // shows the cash-in layout.
            if (item.transaction_Type == "c") populateCashOutLayoutViews(item)
            else populateCashInLayoutViews(item)
        }

        private fun populateCashInLayoutViews(item: CashLogs) {
            // Holders are recycled, so the layout shown for an earlier item of the other type must
            // be hidden explicitly.
            itemView.findViewById<ConstraintLayout>(R.id.cashOutLayout).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.cashInLayout).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.titleTv).text =
                item.title

            // Whitespace-only dates count as blank and show "Not available" instead of being
            // parsed.
            if (item.date.isNotBlank()) {
                // parse reads from the start of the text, so anything after the seconds is
                // ignored, while text that does not match the server pattern makes it throw
                // ParseException.
                val date = dateTimeFormatServer.parse(
                    item.date,
                ) as Date
                val localDate = localDateFormat.format(date)
                val date2 = dateTimeFormatServer.parse(
                    item.date
                ) as Date
                // The time half uses a 12-hour clock, so a server time of 14:05:00 is shown as
                // "2:05 PM" after the day, month name and year.
                val localTime = localTimeFormat.format(date2)

                itemView.findViewById<TextView>(R.id.dateTimeTv).text =
                    "$localDate at $localTime"
            } else {
                itemView.findViewById<TextView>(R.id.dateTimeTv).text =
                    "Not available"
            }

            // The amount is rounded to two decimals using the device's default locale, so 12.5
            // becomes "12.50" and the decimal separator follows that locale.
            itemView.findViewById<TextView>(R.id.priceTv).text =
                String.format("%.2f", item.amount)
        }

        /**
         * Mirrors the cash-in path but writes into the cashOut views, so both layouts can keep
         * their own styling in one item.
         */
        private fun populateCashOutLayoutViews(item: CashLogs) {
            itemView.findViewById<ConstraintLayout>(R.id.cashInLayout).visibility =
                View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.cashOutLayout).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.cashOutTitleTv).text =
                item.title

            if (item.date.isNotBlank()) {
                val date = dateTimeFormatServer.parse(
                    item.date,
                ) as Date
                val localDate = localDateFormat.format(date)
                val date2 = dateTimeFormatServer.parse(
                    item.date
                ) as Date
                val localTime = localTimeFormat.format(date2)

                itemView.findViewById<TextView>(R.id.cashOutDateTimeTv).text =
                    "$localDate at $localTime"
            } else {
                itemView.findViewById<TextView>(R.id.cashOutDateTimeTv).text =
                    "Not available"
            }

            itemView.findViewById<TextView>(R.id.cashOutPriceTv).text =
                String.format("%.2f", item.amount)
        }
    }

}
