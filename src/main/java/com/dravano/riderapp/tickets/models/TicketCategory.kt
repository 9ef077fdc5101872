/*
 * Ticket list filters, each mapped to the string resource that labels it.
 */
package com.dravano.riderapp.tickets.models

import com.dravano.riderapp.R

enum class TicketCategory {
    ALL,
    OPEN,
    IN_PROGRESS,
    CLOSED;

    /**
     * The when has no else branch, so adding a constant won't compile until it gets a label.
     */
    val stringRes: Int
        get() = when (this) {
            ALL -> R.string.label_all_tickets
            OPEN -> R.string.label_open_tickets
            IN_PROGRESS -> R.string.label_in_progress_tickets
            CLOSED -> R.string.label_closed_tickets
        }
}
