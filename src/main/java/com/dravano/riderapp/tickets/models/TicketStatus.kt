/*
 * Ticket statuses, each with the string value it matches plus the color and label shown for it.
 * Passing an unmatched string to from yields UNKNOWN.
 */
package com.dravano.riderapp.tickets.models

import android.content.Context
import com.dravano.riderapp.R

enum class TicketStatus(val value: String) {
    OPEN("opened"),
    IN_PROGRESS("in_progress"),
    CLOSED("closed"),
    UNKNOWN("unknown");

    val backgroundColorRes: Int
        get() = when (this) {
            // UNKNOWN is shown with the same color as OPEN.
            OPEN, UNKNOWN -> R.color.la_palma
            IN_PROGRESS -> R.color.pizza
            CLOSED -> R.color.red
        }

    private val titleRes: Int
        get() = when (this) {
            OPEN -> R.string.label_open
            IN_PROGRESS -> R.string.label_in_progress
            CLOSED -> R.string.label_closed
            UNKNOWN -> R.string.empty
        }

    fun getTitle(context: Context): String = context.getString(titleRes)

    fun canReOpenTicket(): Boolean {
        return this == CLOSED
    }

    companion object {
        /**
         * Compares case-insensitively against each constant's value. For example, "CLOSED" yields
         * CLOSED, but "OPEN" yields UNKNOWN because OPEN's value is "opened".
         */
        fun from(value: String): TicketStatus {
            values().forEach {
                if (it.value.equals(other = value, ignoreCase = true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
