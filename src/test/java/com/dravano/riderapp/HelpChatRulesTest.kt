package com.dravano.riderapp

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.dravano.riderapp.view.activities.ChatSupportActivity
import com.livechatinc.inappchat.ChatWindowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Help chat branches: the command center's live chat, and help when fleet services are off. */
@RunWith(AppTestRunner::class)
class HelpChatRulesTest {
    @Test
    fun theCommandCenterOpensTheLiveChatAndAsksBeforeLeavingIt() {
        SupportRun.rider()
        SupportRun.openHelp().findViewById<View>(R.id.btnCommandCenter).performClick()
        val chat = AppRun.next(ChatSupportActivity::class.java)
        val issues = chat.findViewById<Spinner>(R.id.dropdown_live_issues)
        assertTrue(AppRun.idleUntil { issues.adapter?.count == 2 }) // the hint and the one live issue
        assertFalse(chat.findViewById<View>(R.id.dropdown_non_live_issues).isShown)
        issues.setSelection(1)
        assertTrue(AppRun.idleUntil { chat.findViewById<View>(R.id.button_done).isEnabled })
        chat.findViewById<View>(R.id.button_done).performClick()

        val window = chat.findViewById<ChatWindowView>(R.id.embeddedChatWindow)
        assertTrue(window.isShown && window.isInitialized)
        assertFalse(issues.isShown || chat.findViewById<View>(R.id.button_done).isShown)
        chat.onBackPressed()
        assertEquals(chat.getString(R.string.dialog_message_live_chat_exit),
            AppRun.dialogWith(R.id.tvMessage).findViewById<TextView>(R.id.tvMessage).text.toString())
        assertFalse(chat.isFinishing)
        AppRun.tapInDialog(R.id.btnPositive)
        assertTrue(AppRun.idleUntil { chat.isFinishing })
        assertFalse(window.isShown)
    }

    @Test
    fun withFleetServicesOffHelpOffersNoFleetChatAndNoTickets() {
        SupportRun.rider { AppRun.server.state { it.getAsJsonObject("configurations").addProperty("fleet_services_enabled", false) } }
        val help = SupportRun.openHelp()
        val fleet = help.findViewById<TextView>(R.id.btnFleetServices)
        assertEquals(help.getString(R.string.help_desk_text), fleet.text.toString())
        assertFalse(help.findViewById<View>(R.id.myTicketsButton).isShown)
        fleet.performClick()

        assertTrue(AppRun.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == help.getString(R.string.error_dialog_fleet_services)
        })
        AppRun.idleUntil(300) { false }
        assertTrue(generateSequence { org.robolectric.Shadows.shadowOf(help).nextStartedActivity }
            .none { it.component?.className == ChatSupportActivity::class.java.name })
    }
}
