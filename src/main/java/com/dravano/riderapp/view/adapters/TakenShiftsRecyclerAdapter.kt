/*
 * Shows a rider's taken shifts as list rows, each with a title (past, current or upcoming), a
 * start–end time range, the date, the weekday, the hotspot name and a start button. One set of
 * date formatters belongs to the adapter and is handed to every holder it creates. The start-shift
 * listener is also passed in when each holder is created, so it must be set before rows are
 * created. Holders made earlier keep the listener they were given. Changing isShiftStarting only
 * affects rows bound after the change.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.extensions.getTimeInSeconds
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TakenShiftsRecyclerAdapter(
    context: Context
) : RecyclerViewAdapter<RiderShift, TakenShiftsRecyclerAdapter.ViewHolder>(context) {

    /**
     * While true, each row bound afterwards gets a disabled start button, whatever the shift's own
     * state.
     */
    var isShiftStarting = false

    private var onStartShiftClickListener: OnItemClickListener<RiderShift>? =
        null

    /**
     * Locale.ENGLISH keeps AM/PM markers and weekday names in English on any device. The
     * formatters use the device's default time zone. SimpleDateFormat is not thread-safe, and
     * these instances are shared by every holder.
     */
    private val shiftTimeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    private val shiftDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    private val shiftDayFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)

    fun setOnStartShiftClickListener(
        onClick: OnItemClickListener<RiderShift>?
    ) {
        this.onStartShiftClickListener = onClick
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.list_item_taken_shift, parent, false)
        return ViewHolder(
            this,
            view,
            shiftTimeFormat,
            shiftDateFormat,
            shiftDayFormat,
            onStartShiftClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If getItem returns null, the recycled row keeps whatever it showed before.
        holder.bind(position, getItem(position) ?: return)
    }

    inner class ViewHolder(
        adapter: TakenShiftsRecyclerAdapter,
        itemView: View,
        private val timeFormat: SimpleDateFormat,
        private val dateFormat: SimpleDateFormat,
        private val dayFormat: SimpleDateFormat,
        onStartShiftClickListener: OnItemClickListener<RiderShift>?
    ) : RecyclerViewAdapter.ViewHolder<RiderShift>(adapter, itemView) {

        /**
         * The click listener is attached once per holder, not on every bind.
         */
        init {
            itemView.findViewById<MaterialButton>(R.id.startShiftButton).setOnClickListener(
                ItemClickListener(
                    adapter,
                    onStartShiftClickListener
                )
            )
        }

        override fun bind(position: Int, item: RiderShift) {
            super.bind(position, item)

            val startTime = item.startTimeCalendar
            val endTime = item.endTimeCalendar

            itemView.findViewById<TextView>(R.id.shiftTitleView).setText(
                with(item) {
                    when {
                        // endTime is compared with the value getTimeInSeconds gives for now, so
                        // both must be in the same unit. The past check comes first, so an ended
                        // shift is titled past even when isStarted is true.
                        item.endTime < Calendar.getInstance().getTimeInSeconds() -> R.string.title_past_shift
                        isStarted || canStart() -> R.string.title_current_shift
                        else -> R.string.title_upcoming_shift
                    }
                }
            )

            itemView.findViewById<TextView>(R.id.shiftTimeView).text =
                itemView.findViewById<TextView>(R.id.shiftTimeView).context.getString(
                    R.string.format_shift_time,
                    timeFormat.format(startTime.time),
                    timeFormat.format(endTime.time)
                )

            itemView.findViewById<TextView>(R.id.shiftDateView).text = dateFormat.format(startTime.time)
            itemView.findViewById<TextView>(R.id.shiftDayView).text = dayFormat.format(startTime.time)
            itemView.findViewById<TextView>(R.id.shiftHotspotAreaView).text = item.hotspotName

            // Stores the bound position on the button, because a recycled holder's button
            // otherwise carries no record of which row it currently shows.
            itemView.findViewById<MaterialButton>(R.id.startShiftButton).setTag(R.id.position, position)
            itemView.findViewById<MaterialButton>(R.id.startShiftButton).isEnabled =
                !isShiftStarting && item.canStart()
        }
    }
}
