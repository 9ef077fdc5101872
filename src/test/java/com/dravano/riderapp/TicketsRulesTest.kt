package com.dravano.riderapp

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.data.enums.TicketFeedback
import com.dravano.riderapp.data.repositories.bitrix.models.TaskResponseModel
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.views.activities.TicketDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The tickets' deep link and a re-open the server refuses. */
@RunWith(AppTestRunner::class)
class TicketsRulesTest {
    @Test
    fun aTicketsDeepLinkOpensItsDetails() {
        SupportRun.rider()
        val ticket = TicketListRecyclerItem(TaskResponseModel(301, "Salary not received", "My salary for last month has not arrived.",
            "closed", null, null, TicketFeedback.NOT_SUBMITTED))
        AppRun.app.startActivity(TicketDashboardActivity.createDeepLinkIntent(ticket).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        val tickets = AppRun.next(TicketDashboardActivity::class.java)
        assertTrue(AppRun.idleUntil { "Your salary was transferred today." in AppRun.visibleTexts(tickets) })
        assertTrue("We have forwarded this to finance." in AppRun.visibleTexts(tickets))
        assertEquals(tickets.getString(R.string.place_holder_ticket_number, 301L), tickets.findViewById<TextView>(R.id.tv_ticket_number).text.toString())
    }

    @Test
    fun aReopenTheServerRefusesShowsWhy() {
        SupportRun.rider()
        SupportRun.openHelp().findViewById<android.view.View>(R.id.myTicketsButton).performClick()
        val tickets = AppRun.next(TicketDashboardActivity::class.java)
        assertTrue(AppRun.idleUntil { tickets.findViewById<android.view.View>(R.id.ClosedTicketsButton)?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "1" })
        tickets.findViewById<android.view.View>(R.id.ClosedTicketsButton).findViewById<android.view.View>(R.id.card_view).performClick()
        assertTrue(AppRun.idleUntil { tickets.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null })
        // Meanwhile support re-opened it themselves.
        AppRun.server.state { db -> db.getAsJsonArray("tickets").map { it.asJsonObject }.first { it["id"].asInt == 301 }.addProperty("status", "opened") }

        tickets.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(R.id.btn_re_open).performClick()
        AppRun.tapInDialog(R.id.btn_positive)

        assertTrue(AppRun.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == "Only a closed ticket can be reopened."
        })
    }
}
