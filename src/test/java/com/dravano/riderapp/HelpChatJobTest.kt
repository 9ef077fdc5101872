package com.dravano.riderapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.tickets.views.activities.TicketDashboardActivity
import com.dravano.riderapp.view.activities.ChatSupportActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Help → fleet services files a non-live issue, with a photo, as a ticket to view. */
@RunWith(AppTestRunner::class)
class HelpChatJobTest {
    @Test
    fun fleetServicesFilesAnIssueWithAPhotoAsATicketToView() {
        SupportRun.rider()
        val help = SupportRun.openHelp()
        help.findViewById<View>(R.id.btnFleetServices).performClick()
        val chat = AppRun.next(ChatSupportActivity::class.java)

        val topics = chat.findViewById<Spinner>(R.id.dropdown_non_live_issues)
        assertTrue(AppRun.idleUntil { topics.adapter?.count == 3 }) // the hint and two non-live topics
        assertFalse(chat.findViewById<View>(R.id.dropdown_live_issues).isShown)
        val done = chat.findViewById<View>(R.id.button_done)
        assertFalse(done.isEnabled)
        topics.setSelection(1)
        val subIssues = chat.findViewById<Spinner>(R.id.dropdown_sub_issues)
        assertTrue(AppRun.idleUntil { subIssues.isShown && subIssues.adapter.count == 3 })
        subIssues.setSelection(2)
        assertTrue(AppRun.idleUntil { done.isEnabled })
        done.performClick()

        val form = AppRun.dialogWith(R.id.submitButton)
        val description = form.findViewById<EditText>(R.id.issue_description_input_text)
        val submit = form.findViewById<View>(R.id.submitButton)
        description.setText("   ")
        assertFalse(submit.isEnabled) // a blank description is not sent
        description.setText("Fuel allowance for March is missing  ")
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.findViewById<View>(R.id.cardAttachPlus).performClick()
        AppRun.tapInDialog(R.id.gallery_button)
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        assertTrue(AppRun.idleUntil { form.findViewById<RecyclerView>(R.id.rvAttachments).adapter?.itemCount == 1 })
        submit.performClick()

        assertTrue(AppRun.idleUntil { AppRun.server.state { it.getAsJsonArray("tickets").size() } == 3 })
        val ticket = AppRun.server.state { it.getAsJsonArray("tickets").last().asJsonObject }
        assertEquals("Fuel allowance missing", ticket["title"].asString)
        assertEquals("Fuel allowance for March is missing", ticket["description"].asString)
        assertEquals(1, ticket["_images"].asJsonArray.size())
        AppRun.tapInDialog(R.id.btn_negative) // View ticket

        val tickets = AppRun.next(TicketDashboardActivity::class.java)
        assertTrue(AppRun.idleUntil { "Fuel allowance missing" in AppRun.visibleTexts(tickets) })
        // The open tickets: the new one and the bike repair; not the closed salary ticket.
        assertTrue("Bike repair" in AppRun.visibleTexts(tickets))
        assertFalse("Salary not received" in AppRun.visibleTexts(tickets))
    }

    /** A photo of a receipt in the phone's storage. */
    private fun photo(): File = File(AppRun.app.cacheDir, "receipt.png").also {
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it)
    }
}
