/*
 * Groups ticket list items into four lists, one per TicketCategory, so a screen can take the list
 * for the selected filter.
 */
package com.dravano.riderapp.tickets.models

data class TicketDashboardModel(
    val allTickets: List<TicketListRecyclerItem>,
    val openTickets: List<TicketListRecyclerItem>,
    val closedTickets: List<TicketListRecyclerItem>,
    val inProgressTickets: List<TicketListRecyclerItem>
) {
    /**
     * Returns the stored list for the category without filtering, so ALL yields whatever
     * allTickets holds.
     */
    fun getTicketsForCategory(category: TicketCategory): List<TicketListRecyclerItem> {
        return when (category) {
            TicketCategory.ALL -> allTickets
            TicketCategory.OPEN -> openTickets
            TicketCategory.CLOSED -> closedTickets
            TicketCategory.IN_PROGRESS -> inProgressTickets
        }
    }
}
