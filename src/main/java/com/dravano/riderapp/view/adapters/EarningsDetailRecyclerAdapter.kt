/*
 * Renders one row per EarningDetail in a RecyclerView, with every row laid out according to the
 * single EarningType given to the adapter. The adapter inflates the row layout and passes each
 * item to the inner view holder. The holder's bind method fills each field in turn: time, date,
 * order number, partner, two distance slots, status and amount. Each helper branches on the type,
 * so minimum-guarantee rows show shift hours and guarantee pay, while other types show order data
 * and the item's amount.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.data.models.EarningDetail
import com.dravano.riderapp.data.models.MinimumGuarantee
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.getContext
import com.dravano.riderapp.extensions.getString
import com.dravano.riderapp.extensions.setTimeInSeconds
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The type is fixed for the adapter's lifetime and shared by every row, so showing another earning
 * type takes a new adapter instance.
 */
class EarningsDetailRecyclerAdapter(context: Context, private val type: EarningType) :
    RecyclerViewAdapter<EarningDetail, EarningsDetailRecyclerAdapter.EarningsDetailViewHolder>(
        context
    ) {

    /**
     * Both formatters are shared by every holder of this adapter. SimpleDateFormat keeps mutable
     * state, and this works because RecyclerView binds rows on the main thread. Locale.ENGLISH
     * keeps month names and AM/PM in English whatever the device language. This one gives a
     * two-digit day, a short month name and a four-digit year.
     */
    private val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    /**
     * Uses a 12-hour clock with an AM/PM marker, so 13:05 is shown as "01:05 PM".
     */
    private val hoursDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningsDetailViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params are resolved.
        val itemView = inflater.inflate(R.layout.layout_earnings_detail_row, parent, false)
        return EarningsDetailViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: EarningsDetailViewHolder, position: Int) {
        // A null item skips binding, so the recycled holder keeps showing whatever row it held
        // last.
        getItem(position)?.let {
            holder.bind(position, it)
        }
    }

    /**
     * The holder is inner so its helpers can read the adapter's type and shared formatters without
     * passing them in.
     */
    inner class EarningsDetailViewHolder(adapter: EarningsDetailRecyclerAdapter, itemView: View) :
        ViewHolder<EarningDetail>(
            adapter, itemView
        ) {

        /**
         * The views are looked up once per holder and reused on every rebind.
         */
        private val dateTextView: MaterialTextView = itemView.findViewById(R.id.tv_date)
        private val orderNumberTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_order_number)
        private val partnerNameTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_partner_name)
        private val partnerAddressTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_partner_address)
        private val pickUpLabelTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_pickup_label)
        private val pickUpTimeTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_pickup_time)
        private val pickUpDistanceLabelTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_pickup_distance_label)
        private val bonusDistanceLayout: LinearLayout =
            itemView.findViewById(R.id.bonus_distance_layout)
        private val pickUpDistanceTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_pickup_distance)
        private val bonusDistanceLabelTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_bonus_distance_label)
        private val bonusDistanceTextView: MaterialTextView =
            itemView.findViewById(R.id.tv_bonus_distance)
        private val statusTextView: MaterialTextView = itemView.findViewById(R.id.tv_status)
        private val earningsTextView: MaterialTextView = itemView.findViewById(R.id.tv_earnings)

        /**
         * Holders are recycled, so every bind writes each view, or sets its visibility. A branch
         * that skipped a view would leave text from an earlier row on screen.
         */
        override fun bind(position: Int, item: EarningDetail) {
            super.bind(position, item)
            bindPickUpTime(type, item)
            // Guarantee rows are dated by the shift start, and other rows by the record's creation
            // time. If the chosen timestamp is null, the date text is cleared.
            dateTextView.text = ""
            if (isMinimumGuarantee(type))
                item.minimumGuarantee?.startAt?.let { bindOrderDate(it) }
            else
                item.created_at?.let { bindOrderDate(it) }
            bindOrderNumber(type, item.order.name)
            bindPartnerDetails(type, item.order.pickup)
            bindPickUpDistance(type, item)
            bindBonusDistance(type, item)
            bindStatus(item.order.isCancelled, item.order.isFailed, item.order.isBatched)
            // A guarantee row with no guarantee object falls back to "0", so the amount formatter
            // always gets a string.
            val earnings = if (isMinimumGuarantee(type)) {
                item.minimumGuarantee?.guaranteePay ?: "0"
            } else {
                item.amount
            }
            bindEarnings(earnings)
        }

        private fun bindOrderDate(utcTimeStamp: Long) {
            dateTextView.text = simpleDateFormat.format(parseDate(utcTimeStamp))
        }

        private fun isMinimumGuarantee(type: EarningType) = type == EarningType.MINIMUM_GUARANTEE

        /**
         * Guarantee rows clear the text rather than hiding the view, so it stays visible with
         * empty text.
         */
        private fun bindOrderNumber(type: EarningType, orderNumber: String) {
            orderNumberTextView.text =
                if (isMinimumGuarantee(type)) "" else getString(R.string.format_order_number, orderNumber)
        }

        /**
         * The pickup object is read for every type, but its fields are shown only for
         * non-guarantee rows.
         */
        private fun bindPartnerDetails(type: EarningType, partnerDetails: EarningDetail.Pickup) {
            partnerNameTextView.text = if (isMinimumGuarantee(type)) "" else partnerDetails.restaurant
            partnerAddressTextView.text = if (isMinimumGuarantee(type)) "" else partnerDetails.address
        }

        private fun bindPickUpTime(type: EarningType, model: EarningDetail) {
            pickUpLabelTextView.text = getScheduledPickupLabel(type)
            // A guarantee-type item whose guarantee object is null falls through to the order's
            // pickup time. The null check is what guards the !! on the next line.
            if (isMinimumGuarantee(type) && model.minimumGuarantee != null) {
                pickUpTimeTextView.text = formatScheduledHours(model.minimumGuarantee!!)
            } else {
                val timeStamp = parseDate(model.order.pickup_at)
                pickUpTimeTextView.text = hoursDateFormat.format(timeStamp)
            }
        }

        /**
         * Both shift bounds are formatted with the 12-hour pattern and placed into the range
         * string resource, for example "09:00 AM" and "05:00 PM".
         */
        private fun formatScheduledHours(model: MinimumGuarantee): String {
            val startDate = parseDate(model.startAt)
            val endDate = parseDate(model.closeAt)
            val startTimeStamp = hoursDateFormat.format(startDate)
            val endTimeStamp = hoursDateFormat.format(endDate)
            return getString(R.string.date_range_place_holder, startTimeStamp, endTimeStamp)
        }

        /**
         * Starts from a Calendar at the current moment and overwrites its time through the
         * setTimeInSeconds extension. The result is then formatted in the device's default time
         * zone.
         */
        private fun parseDate(utcTimeStamp: Long): Date {
            return Calendar.getInstance().apply { setTimeInSeconds(utcTimeStamp) }.time
        }

        private fun getScheduledPickupLabel(type: EarningType) = when (type) {
            EarningType.MINIMUM_GUARANTEE -> {
                getString(R.string.label_scheduled_hours)
            }
            else -> {
                getString(R.string.title_scheduled_pickup)
            }
        }

        /**
         * The label and the value share one visibility, so they are shown or hidden as a pair.
         */
        private fun bindPickUpDistance(type: EarningType, model: EarningDetail) {
            pickUpDistanceLabelTextView.text = getPickUpDistanceLabel(type)
            pickUpDistanceTextView.text = getPickUpDistance(type, model)
            val visibility = getPickUpDistanceLabelVisibility(type)
            pickUpDistanceLabelTextView.visibility = visibility
            pickUpDistanceTextView.visibility = visibility
        }

        private fun getPickUpDistanceLabel(type: EarningType) = when (type) {
            EarningType.MINIMUM_GUARANTEE -> {
                getString(R.string.label_worked_hours)
            }
            EarningType.DELIVERY_CHARGES_PERCENTAGE_COMPENSATION -> {
                getString(R.string.label_total_distance)
            }
            EarningType.DISTANCE_PAY -> {
                getString(R.string.label_drop_off_distance)
            }
            else -> {
                getString(R.string.label_pickup_distance)
            }
        }

        /**
         * Only these three types hide the first distance pair. Every other type shows it, using
         * the label and value chosen in the two helpers next to it.
         */
        private fun getPickUpDistanceLabelVisibility(type: EarningType) = when (type) {
            EarningType.PICKUP_PAY, EarningType.DROP_OFF_PAY, EarningType.PER_ORDER_COMPENSATION -> {
                View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }

        /**
         * For guarantee rows, the plural form is picked from the worked hours truncated to an
         * integer, while the full double is passed as the format argument. So 1.5 hours selects
         * the quantity-1 form and prints 1.5. Missing hours become 0.0, which selects quantity 0.
         */
        private fun getPickUpDistance(type: EarningType, model: EarningDetail) = when (type) {
            EarningType.MINIMUM_GUARANTEE -> {
                val hours = model.minimumGuarantee?.workedHours ?: 0.0
                context.resources.getQuantityString(R.plurals.format_hour, hours.toInt(), hours)
            }
            EarningType.DELIVERY_CHARGES_PERCENTAGE_COMPENSATION -> {
                // A total distance of zero or less is shown as "-" instead of a formatted zero.
                if (model.order.total_distance > 0)
                    getString(
                        R.string.distance_km_place_holder_distance,
                        model.order.total_distance
                    )
                else
                    "-"
            }
            // Unlike the total-distance case, the delivered distance is formatted even when it is
            // zero.
            EarningType.DISTANCE_PAY -> {
                getString(
                    R.string.distance_km_place_holder_distance,
                    model.order.delivered_distance
                )
            }
            EarningType.PICKUP_DISTANCE_BONUS -> {
                getString(
                    R.string.distance_km_place_holder_distance,
                    model.order.pickup_distance
                )
            }
            else -> {
                ""
            }
        }

        /**
         * The whole bonus layout is hidden only when both the label and the value are blank. For
         * types other than the two handled below, both helpers return "", so the layout is hidden.
         */
        private fun bindBonusDistance(type: EarningType, model: EarningDetail) {
            val label = getBonusDistanceLabel(type)
            val bonusDistance = getBonusDistance(type, model)
            val visibility = if (label.isBlank() && bonusDistance.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            bonusDistanceLayout.visibility = visibility
            bonusDistanceLabelTextView.text = label
            bonusDistanceTextView.text = bonusDistance
        }

        private fun getBonusDistanceLabel(type: EarningType) = when (type) {
            EarningType.DELIVERY_CHARGES_PERCENTAGE_COMPENSATION -> {
                getString(R.string.label_total_time)
            }
            EarningType.PICKUP_DISTANCE_BONUS -> {
                getString(R.string.label_bonus_distance)
            }
            else -> {
                ""
            }
        }

        private fun getBonusDistance(type: EarningType, model: EarningDetail) = when (type) {
            EarningType.DELIVERY_CHARGES_PERCENTAGE_COMPENSATION -> {
                // total_time arrives as a string. Text that does not parse becomes 0.0 instead of
                // throwing. For "2.75", the quantity is 2 and 2.75 is printed.
                val totalHours = model.order.total_time.toDoubleOrNull() ?: 0.0
                context.resources.getQuantityString(
                    R.plurals.format_hour,
                    totalHours.toInt(),
                    totalHours
                )
            }
            EarningType.PICKUP_DISTANCE_BONUS -> {
                // A pickup bonus distance of zero or less shows "-". The label is still non-blank,
                // so the bonus layout stays visible.
                if (model.order.pickup_bonus_distance > 0)
                    getString(
                        R.string.distance_km_place_holder_distance,
                        model.order.pickup_bonus_distance
                    )
                else
                    "-"
            }
            else -> {
                ""
            }
        }

        /**
         * The flags are checked in order: cancelled first, then failed, then batched. An order
         * that is both cancelled and batched therefore shows only the red cancelled label.
         * Cancelled and failed share red, and batched uses the primary colour.
         */
        private fun bindStatus(isCancelled: Boolean, isFailed: Boolean, isBatched: Boolean) {
            when {
                isCancelled -> {
                    statusTextView.text = getString(R.string.label_cancelled)
                    statusTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.red))
                    statusTextView.visibility = View.VISIBLE
                }
                isFailed -> {
                    statusTextView.text = getString(R.string.label_rejected)
                    statusTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.red))
                    statusTextView.visibility = View.VISIBLE
                }
                isBatched -> {
                    statusTextView.text = getString(R.string.label_batched)
                    statusTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryColor))
                    statusTextView.visibility = View.VISIBLE
                }
                else -> {
                    // Only visibility is reset here. The previous text and colour stay on the
                    // hidden view until one of the flag branches overwrites them.
                    statusTextView.visibility = View.GONE
                }
            }
        }

        /**
         * Both the guarantee pay and the item amount pass through this one path. Currency
         * formatting is left to formatToCurrencyAmount, which uses the text view's own context.
         */
        private fun bindEarnings(earnings: String) {
            earningsTextView.text =
                earnings.formatToCurrencyAmount(earningsTextView.context)
        }
    }
}
