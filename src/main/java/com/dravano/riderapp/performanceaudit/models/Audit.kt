/*
 * Turns a PerformanceAuditModel into an audit alert and then into a localized message. The
 * secondary constructor maps the alert type to an AuditEvent, wraps each option and passes the
 * pickup and delivery times through DateTimeUtils.fromSeconds. getFormattedMessage uses the event
 * to choose either the pickup or the delivery time. It asks DateTimeUtils how much time is left
 * until that moment and puts a minute or second string into the event's message.
 */
package com.dravano.riderapp.performanceaudit.models

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.models.PerformanceAuditModel
import com.dravano.riderapp.utils.DateTimeUtils
import java.util.Date

data class Audit(
    val id: Long,
    val event: AuditEvent,
    val options: List<AuditOption>,
    val pickupTime: Date? = null,
    val deliveryTime: Date? = null
) {
    constructor(obj: PerformanceAuditModel) : this(
        id = obj.id,
        event = AuditEvent.from(obj.alertType),
        options = obj.options?.map { AuditOption(it) } ?: listOf(),
        pickupTime = DateTimeUtils.fromSeconds(obj.pickupTime),
        deliveryTime = DateTimeUtils.fromSeconds(obj.deliveryTime)
    )

    /**
     * This map is rebuilt on every read and keeps the order of the options. If two options share
     * an id, the later text replaces the earlier one, but the entry keeps the first option's
     * position.
     */
    val optionsMap: LinkedHashMap<Int, String>
        get() {
            val map = LinkedHashMap<Int, String>()
            for (option in options)
                map[option.id] = option.option
            return map
        }

    private val timeLeftFromPickup: DateTimeUtils.Breakdown?
        get() = pickupTime?.time?.let { getTimeLeft(it) }

    private val timeLeftFromDelivery: DateTimeUtils.Breakdown?
        get() = deliveryTime?.time?.let { getTimeLeft(it) }

    // The start time is left at its default
    private fun getTimeLeft(endTimeInMillis: Long): DateTimeUtils.Breakdown? {
        return DateTimeUtils.timeDifferenceBreakdown(endTimeInMillis = endTimeInMillis)
    }

    /**
     * Minutes are checked before seconds. A value of exactly 1 minute gives the singular string
     * and more than 1 gives the plural. Seconds are only used when minutes are 0 or less. For
     * example, 0 minutes and 1 second gives place_holder_second, and a null breakdown gives the
     * plural seconds string filled with 0.
     */
    private fun getFormattedTimeLeft(context: Context, breakdown: DateTimeUtils.Breakdown?): String {
        return when {
            breakdown?.durationInMinutes == 1L -> {
                context.getString(
                    R.string.place_holder_minute,
                    breakdown.durationInMinutes
                )
            }
            (breakdown?.durationInMinutes ?: 0) > 1L -> {
                (context.getString(
                    R.string.place_holder_minutes,
                    breakdown?.durationInMinutes ?: 0
                ))
            }
            breakdown?.durationInSeconds == 1L -> {
                context.getString(
                    R.string.place_holder_second,
                    breakdown.durationInSeconds
                )
            }
            else -> {
                context.getString(
                    R.string.place_holder_seconds,
                    breakdown?.durationInSeconds ?: 0
                )
            }
        }
    }

    fun getFormattedMessage(context: Context): String {
        // Events that are not listed use a message with no argument. A missing time still formats,
        // using the 0-seconds fallback.
        return when (event) {
            AuditEvent.IS_RIDER_MOVING,
            AuditEvent.ORDER_PLACED,
            AuditEvent.PICKED_UP -> {
                val formattedValue = getFormattedTimeLeft(context, timeLeftFromPickup)
                context.getString(event.messageTextRes, formattedValue)
            }
            AuditEvent.MOVE_TOWARDS_DROPOFF,
            AuditEvent.ARRIVED_AT_CUSTOMER,
            AuditEvent.DELIVERED -> {
                val formattedValue = getFormattedTimeLeft(context, timeLeftFromDelivery)
                context.getString(event.messageTextRes, formattedValue)
            }
            else -> {
                context.getString(event.messageTextRes)
            }
        }
    }
}
