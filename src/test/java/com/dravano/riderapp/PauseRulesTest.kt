package com.dravano.riderapp

import android.view.View
import android.widget.TextView
import com.dravano.riderapp.data.repositories.RiderStatusRepository
import com.dravano.riderapp.view.activities.RiderStatusUnavailableOverlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Pause rules: freelancers pause at once; no pause without time left; no pause with an order in hand. */
@RunWith(AppTestRunner::class)
class PauseRulesTest {
    @Test
    fun aFreelancerPausesAtOnceAndResumesFromThePausedScreen() {
        val rider = SupportRun.riderOnShift(jobModel = "1")
        val help = SupportRun.openHelp()
        val pause = help.findViewById<View>(R.id.pauseShiftButton)
        assertTrue(AppRun.idleUntil { pause.isShown })
        pause.performClick()

        assertTrue(AppRun.idleUntil { help.isFinishing && rider.has("_paused_at") })
        val overlay = AppRun.next(RiderStatusUnavailableOverlayActivity::class.java)
        val resume = overlay.findViewById<TextView>(R.id.status_resolved_button)
        assertTrue(AppRun.idleUntil { resume?.isShown == true })
        assertEquals(overlay.getString(R.string.button_resume_shift), resume.text.toString())
        assertEquals(overlay.getString(R.string.title_shift_paused), overlay.findViewById<TextView>(R.id.error_title_view).text.toString())
        overlay.onBackPressed()
        assertFalse(overlay.isFinishing)
        AppRun.settle()
        resume.performClick()
        AppRun.tapInDialog(R.id.btnPositive)

        assertTrue(AppRun.idleUntil { overlay.isFinishing })
        assertFalse(rider.has("_paused_at"))
    }

    @Test
    fun withNoPauseTimeLeftTheShiftIsNotPaused() {
        val rider = SupportRun.riderOnShift()
        rider.addProperty("_pause_taken", 30)
        val help = SupportRun.openHelp()
        val pause = help.findViewById<View>(R.id.pauseShiftButton)
        assertTrue(AppRun.idleUntil { pause.isShown })
        pause.performClick()
        assertEquals("0 M", AppRun.dialogWith(R.id.btn_yes).findViewById<TextView>(R.id.remaining_time_text).text.toString())
        AppRun.tapInDialog(R.id.btn_yes)

        assertTrue(AppRun.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() ==
                help.getString(R.string.pause_shift_error_remaining_time)
        })
        assertFalse(rider.has("_paused_at"))
        assertFalse(help.isFinishing)
    }

    @Test
    fun pauseIsNotOfferedWithAnOrderInHand() {
        SupportRun.riderOnShift()
        AppRun.server.assignOrder(5001, SupportRun.PHONE)
        val help = SupportRun.openHelp()
        assertTrue(AppRun.idleUntil {
            help.findViewById<View>(R.id.myTicketsButton)?.isShown == true &&
                AppRun.provide(RiderStatusRepository::class.java).riderStatusInfo.value != null
        })
        assertFalse(help.findViewById<View>(R.id.pauseShiftButton).isShown)
        assertFalse(help.findViewById<View>(R.id.resumeShiftButton).isShown)
    }
}
