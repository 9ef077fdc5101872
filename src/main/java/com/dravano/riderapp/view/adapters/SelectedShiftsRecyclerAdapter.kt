/*
 * Shows the rider's selected shifts as cards, each with a title, a time and date line, a hotspot
 * name and a drop button. Each card's title depends on its position and on whether the current
 * time falls within the first shift. The drop button is hidden for fixed-salaried shifts and
 * disabled once a shift is dropped or is too close. Clicks on it go to callback, and the host
 * calls updateItem with the result to refresh that one card.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.utils.DateTimeUtils
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SelectedShiftsRecyclerAdapter(context: Context) : RecyclerViewAdapter<RiderShift, SelectedShiftsRecyclerAdapter.ViewHolder>(context) {

    /**
     * Declared inner so it can read the adapter's date formats and callback.
     */
    inner class ViewHolder(private val adapter: SelectedShiftsRecyclerAdapter, itemView: View) : RecyclerViewAdapter.ViewHolder<RiderShift>(adapter, itemView) {
        private fun canDropShift(startTimeMillis: Long): Boolean {
            // Returns true when the duration DateTimeUtils reports for the shift's start time is
            // at least 7,200 seconds, that is two hours.
            val duration =
                DateTimeUtils.timeDifferenceBreakdown(endTimeInMillis = startTimeMillis).durationInSeconds
            return duration >= 2 * 3_600
        }

        private fun bindDropShiftButton(item: RiderShift) {
            val dropShiftButton = itemView.findViewById<MaterialButton>(R.id.dropShiftButton)
            dropShiftButton.isVisible = !item.isFixedSalaried
            dropShiftButton.isEnabled = !item.isDropped && canDropShift(item.startTimeCalendar.timeInMillis)
            // callback is read at click time, so it can be assigned after rows are bound. A null
            // callback makes the click do nothing.
            dropShiftButton.setOnClickListener {
                callback?.onClickDropShift(item)
            }
        }

        override fun bind(position: Int, item: RiderShift) {
            super.bind(position, item)

            bindDropShiftButton(item)

            val startTimeCalendar = item.startTimeCalendar
            val endTimeCalendar = item.endTimeCalendar
            val currentDateTime = Calendar.getInstance()

            // Title rules: rows at index 2 and beyond are always "upcoming". Row 0 is "current"
            // when now is within its start and end times, otherwise "next". Row 1 is "next" only
            // while row 0 is in progress. Example: with row 0 running from 10:00 to 12:00, at
            // 10:30 the titles are current, next, upcoming; at 09:00 they are next, upcoming,
            // upcoming.
            if (position > 1) {
                itemView.findViewById<TextView>(R.id.shiftTitleView).setText(R.string.title_upcoming_shift)
            }
            else if (position == 0 && currentDateTime >= startTimeCalendar && currentDateTime <= endTimeCalendar) {
                // If user is right now in the shift's time range, then this shift is to be
                // highlighted as the current one.
                itemView.findViewById<TextView>(R.id.shiftTitleView).setText(R.string.title_current_shift)
            }
            else {
                // Just an upcoming shift set that is going to be started later.
                if (position == 0) {
                    itemView.findViewById<TextView>(R.id.shiftTitleView).setText(R.string.title_next_shift)
                }
                else {
                    // The second shift is shown as "Next Shift" only if the current time
                    // is within the first shift's time range.
                    val firstShift = adapter.getItem(0)
                    // If there is no first item, both bounds fall back to now, so the range check
                    // passes and row 1 is titled "next".
                    val firstShiftStartTimeCalendar = firstShift?.startTimeCalendar ?: currentDateTime
                    val firstShiftEndTimeCalendar = firstShift?.endTimeCalendar ?: currentDateTime
                    if (currentDateTime >= firstShiftStartTimeCalendar && currentDateTime <= firstShiftEndTimeCalendar) {
                        itemView.findViewById<TextView>(R.id.shiftTitleView).setText(R.string.title_next_shift)
                    }
                    else {
                        itemView.findViewById<TextView>(R.id.shiftTitleView).setText(R.string.title_upcoming_shift)
                    }
                }
            }
            // Fills the format string with the start time, the end time and the start date. A
            // shift that runs past midnight still shows only its start date.
            itemView.findViewById<TextView>(R.id.shiftTimeAndDateView).text = itemView.findViewById<TextView>(R.id.shiftTimeAndDateView).context.getString(R.string.format_shift_timings_summary,
                shiftTimeFormat.format(startTimeCalendar.time),
                shiftTimeFormat.format(endTimeCalendar.time),
                shiftDateFormat.format(startTimeCalendar.time))
            itemView.findViewById<TextView>(R.id.shiftHotspotAreaView).text = item.hotspotName
        }
    }

    /**
     * Shared by all holders. Locale.ENGLISH keeps the AM/PM marker and the day name in English
     * whatever the device locale is, and the date pattern puts the short day name in parentheses
     * after the date.
     */
    private val shiftTimeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    private val shiftDateFormat = SimpleDateFormat("dd-MM-yyyy '('EEE')'", Locale.ENGLISH)

    interface SelectedShiftAdapterCallback {
        fun onClickDropShift(item: RiderShift)
    }

    var callback: SelectedShiftAdapterCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.list_item_selected_shift, parent, false)
        return ViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    /**
     * Changes the first item with a matching id in place and rebinds only that row, so its drop
     * button becomes disabled once isDropped is true. An unknown id is ignored.
     */
    fun updateItem(id: Long, isDropped: Boolean) {
        val position = data.indexOfFirst { it.id == id }
        if (position != -1) {
            data[position].isDropped = isDropped
            notifyItemChanged(position)
        }
    }
}
