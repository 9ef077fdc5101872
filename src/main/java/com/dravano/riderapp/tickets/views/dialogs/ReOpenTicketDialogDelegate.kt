/*
 * Offers dialog flows for re-opening a ticket, with onReOpenConfirmed as the only member an
 * implementer must provide. showReOpenTicketDialog asks for confirmation and passes the ticket to
 * onReOpenConfirmed. showReOpenSuccessDialog reports the result and can open the ticket dashboard
 * on the OPEN category. Both dialogs dismiss themselves in the callback before acting on the
 * response code.
 */
package com.dravano.riderapp.tickets.views.dialogs

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dravano.riderapp.R
import com.dravano.riderapp.extensions.fromHtml
import com.dravano.riderapp.tickets.models.TicketCategory
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.views.activities.TicketDashboardActivity
import com.dravano.riderapp.view.dialogs.ConfirmationDialog

interface ReOpenTicketDialogDelegate {
    /**
     * The dialog cannot be cancelled, so it closes only through a callback response. The ticket
     * title is put into the message string, which is then rendered with fromHtml.
     */
    fun showReOpenTicketDialog(context: Context, fm: FragmentManager, ticket: TicketListRecyclerItem) {
        ConfirmationDialog.newInstance(
            context.getString(R.string.label_confirmation),
            context.getString(R.string.place_holder_re_open_ticket, ticket.title).fromHtml(),
            isCancellable = false,
            positiveBtnText = context.getString(R.string.yes),
            negativeBtnText = context.getString(R.string.no)
        ).showDialog(fm, object : ConfirmationDialog.Callback {
            override fun onSubmit(dialog: Dialog?, responseCode: Int) {
                dialog?.dismiss()
                // Only response code 0 leads to the re-open; every other code just dismisses the
                // dialog.
                if (responseCode == 0)
                    onReOpenConfirmed(ticket)
            }
        })
    }

    /**
     * Called with the same ticket whose title was shown in the confirmation message.
     */
    fun onReOpenConfirmed(ticket: TicketListRecyclerItem)

    fun showReOpenSuccessDialog(context: Context, fm: FragmentManager, ticket: TicketListRecyclerItem) {
        ConfirmationDialog.newInstance(
            context.getString(R.string.label_ticket_reopened),
            context.getString(R.string.label_ticket_reopened_message, ticket.title).fromHtml(),
            isCancellable = true,
            positiveBtnText = context.getString(R.string.ok),
            neutralBtnText = context.getString(R.string.label_view_ticket)
        ).showDialog(fm, object : ConfirmationDialog.Callback {
            override fun onSubmit(dialog: Dialog?, responseCode: Int) {
                dialog?.dismiss()
                // Response code 2 starts the dashboard from the captured context using a deep-link
                // intent for the OPEN category.
                if (responseCode == 2)
                    context.startActivity(TicketDashboardActivity.createDeepLinkIntent(TicketCategory.OPEN))
            }
        })
    }
}
