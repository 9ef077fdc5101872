/*
 * Shows a list of alerts, each row with a title, an update time, an optional picture and a
 * description whose links can be tapped. The adapter builds one date formatter and passes it to
 * every ViewHolder it inflates, so all rows share that one instance. onBindViewHolder calls
 * ViewHolder.bind only when getItem returns a non-null alert for the position.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Alert
import com.dravano.riderapp.extensions.linkifyHTML
import com.dravano.riderapp.utils.loadImageFromUrl
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Locale

class AlertsRecyclerAdapter(context: Context) : RecyclerViewAdapter<Alert, AlertsRecyclerAdapter.ViewHolder>(context) {
    /**
     * With Locale.ENGLISH the month names and the AM/PM marker stay in English whatever the device
     * language is; "hh" with "a" gives a 12-hour clock, for example a time rendered as two-digit
     * day, short month, then "02:30 PM".
     */
    private val alertDateTimeFormat = SimpleDateFormat("dd MMM hh:mm a", Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, alertDateTimeFormat, inflater.inflate(R.layout.list_item_alerts, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }

    class ViewHolder(adapter: AlertsRecyclerAdapter, private val dateTimeFormat: SimpleDateFormat, itemView: View) : RecyclerViewAdapter.ViewHolder<Alert>(adapter, itemView) {

        override fun bind(position: Int, item: Alert) {
            super.bind(position, item)
            itemView.findViewById<MaterialTextView>(R.id.alertTitle).text = item.title
            itemView.findViewById<MaterialTextView>(R.id.alertUpdatedAt).text = dateTimeFormat.format(item.updateAtCalendar.time)

            // isNullOrBlank treats null, empty and whitespace-only URLs alike. Visibility is set
            // in both branches because holders are recycled, and a reused row would otherwise keep
            // the picture state of the alert it showed before.
            if (item.imageUrl.isNullOrBlank()) {
                itemView.findViewById<CardView>(R.id.pictureCardView).visibility = View.GONE
            } else {
                itemView.findViewById<CardView>(R.id.pictureCardView).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.pictureIv).loadImageFromUrl(item.imageUrl)
            }
            val alertDescription = itemView.findViewById<MaterialTextView>(R.id.alertDescription)
            alertDescription.text = item.description.linkifyHTML()
            // The linkified text only holds link spans; without LinkMovementMethod the links are
            // drawn but taps on them do nothing.
            alertDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
