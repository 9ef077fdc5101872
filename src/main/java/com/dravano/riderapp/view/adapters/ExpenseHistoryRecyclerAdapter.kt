/*
 * Lists expense history rows with their creation date, time and amount. The adapter builds one
 * date formatter and one time formatter and hands the same pair to every holder it creates, so
 * binding creates no new formatters.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.ExpenseHistory
import java.text.SimpleDateFormat
import java.util.Locale

class ExpenseHistoryRecyclerAdapter(context: Context) :
    RecyclerViewAdapter<ExpenseHistory, ExpenseHistoryRecyclerAdapter.ViewHolder>(context) {

    /**
     * Locale.ENGLISH fixes month names and AM/PM markers regardless of device language. In "hh:mm
     * a", hh is the 12-hour clock, so 14:05 shows as 02:05 PM.
     */
    private val expenseDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
    private val expenseTimeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, expenseDateFormat, expenseTimeFormat,
            inflater.inflate(R.layout.list_item_expense_history, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    class ViewHolder(
        adapter: ExpenseHistoryRecyclerAdapter,
        private val dateFormat: SimpleDateFormat,
        private val timeFormat: SimpleDateFormat,
        itemView: View
    ) :
        RecyclerViewAdapter.ViewHolder<ExpenseHistory>(adapter, itemView) {

        override fun bind(position: Int, item: ExpenseHistory) {
            super.bind(position, item)
            // Date and time both format the same instant from createdTimeCalendar, using each
            // formatter's time zone rather than the Calendar's own.
            itemView.findViewById<TextView>(R.id.expenseDateView).text =
                dateFormat.format(item.createdTimeCalendar.time)
            itemView.findViewById<TextView>(R.id.expenseTimeView).text =
                timeFormat.format(item.createdTimeCalendar.time)
            // The amount is inserted into the currency format string resource, resolved through
            // the text view's own context.
            itemView.findViewById<TextView>(R.id.expenseAmountView).text =
                itemView.findViewById<TextView>(R.id.expenseAmountView).context.getString(
                    R.string.format_amount_string_with_currency,
                    item.amount
                )
        }
    }
}
