/*
 * Builds list rows for shifts a rider can take, showing the hotspot, the start and end times with
 * the duration, the slot count, and either a take button or a taken label. onCreateViewHolder
 * inflates a row and gives the holder the shared time formatter and the take-shift listener set at
 * that moment. onBindViewHolder fetches the item and skips null ones. The holder attaches the
 * click handler once in init. Each bind then writes the texts, tags the button with its position
 * and chooses between button and label from isTaken.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Shift
import com.dravano.riderapp.utils.DateTimeUtils
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Locale

class AvailableShiftsRecyclerAdapter(context: Context) : RecyclerViewAdapter<Shift, AvailableShiftsRecyclerAdapter.ViewHolder>(context) {

    private var onTakeShiftClickListener: OnItemClickListener<Shift>? = null
    /**
     * Set this before rows are created: each holder keeps the listener passed at its creation, so
     * a later call reaches only holders created afterwards.
     */
    fun setOnTakeShiftClickListener(onClick: OnItemClickListener<Shift>?) {
        this.onTakeShiftClickListener = onClick
    }
    /**
     * One formatter is shared by every holder of this adapter. It gives 12-hour times with an
     * English AM/PM marker, so 21:05 formats as 09:05 PM.
     */
    private val shiftTimeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.list_item_available_shift, parent, false)
        return ViewHolder(this, view, shiftTimeFormat, onTakeShiftClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If getItem returns null, bind is skipped and a recycled row keeps whatever it showed
        // before.
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    class ViewHolder(
        adapter: AvailableShiftsRecyclerAdapter,
        itemView: View,
        private val timeFormat: SimpleDateFormat,
        onTakeShiftClickListener: OnItemClickListener<Shift>?
    ) : RecyclerViewAdapter.ViewHolder<Shift>(adapter, itemView) {

        /**
         * The click handler is attached once per holder, not on every bind, so it always carries
         * the listener captured when the holder was made.
         */
        init {
            itemView.findViewById<MaterialButton>(R.id.takeShiftButton)
                .setOnClickListener(ItemClickListener(adapter, onTakeShiftClickListener))
        }

        override fun bind(position: Int, item: Shift) {
            super.bind(position, item)
            val startTime = item.startTimeCalendar
            val endTime = item.endTimeCalendar
            // The millisecond difference between end and start supplies the durationInHours and
            // minutes values used in the duration text below.
            val shiftDuration = DateTimeUtils.timeDifferenceBreakdown(startTime.timeInMillis, endTime.timeInMillis)
            itemView.findViewById<TextView>(R.id.baseHotspotView).text = item.hotspotName
            // The duration string is formatted first and passed as the third argument of the
            // summary format, after the formatted start and end times.
            itemView.findViewById<TextView>(R.id.shiftTimings).text = itemView.findViewById<TextView>(R.id.shiftTimings).context.getString(
                R.string.format_shift_timings_summary,
                timeFormat.format(startTime.time),
                timeFormat.format(endTime.time),
                itemView.findViewById<TextView>(R.id.shiftTimings).context.getString(
                    R.string.format_shift_duration,
                    shiftDuration.durationInHours,
                    shiftDuration.minutes
                )
            )
            // availableSlots both picks the plural form and fills the format, so a count of 1 and
            // a count of 3 can select different wording.
            itemView.findViewById<TextView>(R.id.slotsAvailable).text = itemView.findViewById<TextView>(R.id.slotsAvailable).resources.getQuantityString(R.plurals.shift_available_slots, item.availableSlots, item.availableSlots)

            itemView.findViewById<MaterialButton>(R.id.shiftTakenLabelButton).visibility =
                if (item.isTaken) View.VISIBLE else View.GONE

            // The position tag is rewritten on every bind, so a recycled button holds its current
            // row's position and not the one from its earlier use.
            @Suppress("MagicNumber")
            itemView.findViewById<MaterialButton>(R.id.takeShiftButton).setTag(R.id.position, position)
            // The take button is shown only while the "taken" label is hidden
            itemView.findViewById<MaterialButton>(R.id.takeShiftButton).visibility =
                if (itemView.findViewById<MaterialButton>(R.id.shiftTakenLabelButton).visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // A visible take button can still be disabled when canTake is false. A taken shift
            // hides the button whatever canTake returns.
            itemView.findViewById<MaterialButton>(R.id.takeShiftButton).isEnabled = item.canTake()
        }
    }
}
