package com.dravano.riderapp

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.tickets.views.activities.TicketDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Help → My tickets: the counts by status, an open ticket's comments and a new one; feedback
 * on a closed ticket, then re-opening it.
 */
@RunWith(AppTestRunner::class)
class TicketsJobTest {
    @Test
    fun aRiderCommentsOnAnOpenTicketAndRatesAndReopensAClosedOne() {
        SupportRun.rider()
        val open = AppRun.server.state { db -> db.getAsJsonArray("tickets").map { it.asJsonObject }.first { it["id"].asInt == 302 } }
        val closed = AppRun.server.state { db -> db.getAsJsonArray("tickets").map { it.asJsonObject }.first { it["id"].asInt == 301 } }
        SupportRun.openHelp().findViewById<View>(R.id.myTicketsButton).performClick()
        val tickets = AppRun.next(TicketDashboardActivity::class.java)

        // All 2, open 1, in progress 0, closed 1
        assertTrue(AppRun.idleUntil { count(tickets, R.id.AllTicketsButton) == "2" })
        assertEquals(listOf("1", "0", "1"), listOf(R.id.OpenTicketsButton, R.id.InProgressTicketsButton, R.id.ClosedTicketsButton).map { count(tickets, it) })
        tap(tickets, R.id.OpenTicketsButton)
        openRow(tickets, 0)
        assertTrue(AppRun.idleUntil { tickets.getString(R.string.label_no_comments) in AppRun.visibleTexts(tickets) })
        val input = tickets.findViewById<EditText>(R.id.etInput)
        val send = tickets.findViewById<View>(R.id.btnSend)
        input.setText("  ")
        assertFalse(send.isEnabled) // a blank comment is not sent
        input.setText("The brake was fixed at the hub, thanks")
        send.performClick()
        assertTrue(AppRun.idleUntil { "The brake was fixed at the hub, thanks" in AppRun.visibleTexts(tickets) })
        assertEquals("Ali Khan", open["_comments"].asJsonArray[0].asJsonObject["author_name"].asString)
        assertEquals("", input.text.toString())

        tickets.onBackPressed()
        tickets.onBackPressed()
        tap(tickets, R.id.ClosedTicketsButton)
        openRow(tickets, 0) // closed without feedback: the feedback screen
        tickets.findViewById<View>(R.id.feedback_category_good_button).performClick()
        tickets.findViewById<EditText>(R.id.feedback_input_text).setText(" Paid the same week ")
        tickets.findViewById<View>(R.id.done_button).performClick()
        assertTrue(AppRun.idleUntil { closed["is_feedback_submitted"].asString == "True" })
        assertEquals("Paid the same week", closed["feedback"].asString)

        // Back at the ticket's details (with its two comments), which offer to re-open it.
        assertTrue(AppRun.idleUntil { "Your salary was transferred today." in AppRun.visibleTexts(tickets) })
        shadowOf(tickets).clickMenuItem(R.id.action_re_open)
        AppRun.tapInDialog(R.id.btn_positive)
        assertTrue(AppRun.idleUntil { closed["status"].asString == "opened" })
        assertTrue(AppRun.idleUntil { tickets.getString(R.string.label_open) == tickets.findViewById<TextView>(R.id.tv_status).text.toString() })
    }

    private fun count(tickets: Activity, button: Int) =
        tickets.findViewById<View>(button)?.findViewById<TextView>(R.id.tv_title)?.text?.toString()

    private fun tap(tickets: Activity, button: Int) = tickets.findViewById<View>(button).findViewById<View>(R.id.card_view).performClick()

    private fun openRow(tickets: Activity, position: Int) {
        assertTrue(AppRun.idleUntil { tickets.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(position) != null })
        tickets.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppRun.idleUntil(500) { false }
    }
}
