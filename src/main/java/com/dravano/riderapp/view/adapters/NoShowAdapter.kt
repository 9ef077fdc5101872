/*
 * Lists no-show charges in a RecyclerView. Each row shows the item's createdDate reformatted from
 * yyyy-MM-dd into weekday, day, month and year, and its updatedAmount with a minus sign and
 * currency text. Item storage comes from the RecyclerViewAdapter base.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.NoShowDetail
import java.text.SimpleDateFormat
import java.util.Locale

class NoShowAdapter(context: Context) :
    RecyclerViewAdapter<NoShowDetail, NoShowAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.no_show_item, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }

    class ViewHolder(
        adapter: NoShowAdapter,
        itemView: View
    ) :
        RecyclerViewAdapter.ViewHolder<NoShowDetail>(adapter, itemView) {

        /**
         * Both formatters are made once per holder and reused on every bind. Locale.US keeps the
         * day and month names in English whatever the device locale is.
         */
        val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sdfOutput = SimpleDateFormat("EEE, dd MMM yyyy", Locale.US)

        override fun bind(position: Int, item: NoShowDetail) {
            super.bind(position, item)
            // A blank date skips parsing and clears the text, so a recycled row shows no stale
            // date. A value whose start does not match yyyy-MM-dd makes parse throw
            // ParseException, while text after a valid date is ignored.
            if (!item.createdDate.isBlank()) {
                itemView.findViewById<TextView>(R.id.dateTv).text =
                    sdfOutput.format(sdfInput.parse(item.createdDate))
            } else {
                itemView.findViewById<TextView>(R.id.dateTv).text = ""
            }
            itemView.findViewById<TextView>(R.id.priceTv).text = "-Rs. ${item.updatedAmount.toInt()}"
        }
    }
}
