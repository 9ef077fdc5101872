/*
 * Shows a list of work-hour breakdowns, each row with a reformatted date and an "Xh Ymin"
 * duration. Each row's date arrives as yyyy-MM-dd text and is shown as dd MMM yyyy. Each row's
 * hours arrive as colon-separated text. Every holder builds its own pair of date formatters.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.HourBreakdown
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WorkHoursAdapter(context: Context) :
    RecyclerViewAdapter<HourBreakdown, WorkHoursAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_work_hours, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, getItem(position) ?: return)
    }

    class ViewHolder(adapter: WorkHoursAdapter, itemView: View) :
        RecyclerViewAdapter.ViewHolder<HourBreakdown>(adapter, itemView) {

        val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sdfOutput = SimpleDateFormat("dd MMM yyyy", Locale.US)

        override fun bind(position: Int, item: HourBreakdown) {
            super.bind(position, item)

            // Format date
            if (item.date.isNotBlank()) {
                // parse throws ParseException when a non-blank date doesn't match yyyy-MM-dd. For
                // input with day 5 and month 3, the output is "05 Mar" followed by the year.
                itemView.findViewById<TextView>(R.id.dateTv).text =
                    sdfOutput.format(sdfInput.parse(item.date) as Date)
            } else {
                // The row is cleared explicitly so a recycled view doesn't keep the previous row's
                // date.
                itemView.findViewById<TextView>(R.id.dateTv).text = ""
            }

            // Format work hours
            itemView.findViewById<TextView>(R.id.timeTv).text = showWorkHours(item.hours)
        }

        private fun showWorkHours(hours: String?): String {
            return if (hours.isNullOrBlank()) {
                "0h"
            } else {
                val parts = hours.split(":")
                // With "7:05", parts are "7" and "05", which gives "7h 5min". The hours are kept
                // as text, while toInt drops the leading zero from the minutes. Any parts after
                // the second are ignored. Text without a colon gives "0h", and non-numeric minutes
                // throw NumberFormatException.
                if (parts.size >= 2) {
                    val hrs = parts[0]
                    val mins = parts[1].toInt()
                    "${hrs}h ${mins}min"
                } else {
                    "0h"
                }
            }
        }
    }
}
