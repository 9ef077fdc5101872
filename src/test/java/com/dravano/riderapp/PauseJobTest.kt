package com.dravano.riderapp

import android.view.View
import android.widget.TextView
import com.dravano.riderapp.view.activities.RiderStatusUnavailableOverlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A salaried rider pauses the shift from Help (after the pause stats) and resumes it. */
@RunWith(AppTestRunner::class)
class PauseJobTest {
    @Test
    fun aSalariedRiderPausesTheShiftFromHelpAndResumesIt() {
        val rider = SupportRun.riderOnShift()
        val help = SupportRun.openHelp()
        val pause = help.findViewById<View>(R.id.pauseShiftButton)
        assertTrue(AppRun.idleUntil { pause.isShown })
        pause.performClick()

        val stats = AppRun.dialogWith(R.id.btn_yes)
        assertEquals("30 M", stats.findViewById<TextView>(R.id.total_time_text).text.toString())
        assertEquals("5 M", stats.findViewById<TextView>(R.id.taken_time_text).text.toString())
        assertEquals("25 M", stats.findViewById<TextView>(R.id.remaining_time_text).text.toString())
        AppRun.tapInDialog(R.id.btn_yes)

        assertTrue(AppRun.idleUntil { help.isFinishing && rider.has("_paused_at") })
        AppRun.server.state { rider.addProperty("_paused_at", rider["_paused_at"].asLong - 150) } // 2½ minutes go by
        val overlay = AppRun.next(RiderStatusUnavailableOverlayActivity::class.java)
        val resume = overlay.findViewById<View>(R.id.resumeShiftButton)
        // The paused screen counts down the 22½ minutes left.
        assertTrue(AppRun.idleUntil { resume?.isShown == true && overlay.findViewById<TextView>(R.id.minutesText).text.toString() == "22" })
        overlay.onBackPressed()
        assertFalse(overlay.isFinishing)
        AppRun.settle()
        resume.performClick()
        AppRun.tapInDialog(R.id.btnPositive)

        assertTrue(AppRun.idleUntil { overlay.isFinishing })
        assertFalse(rider.has("_paused_at"))
        assertEquals(8, rider["_pause_taken"].asInt) // 5 + 3 begun minutes
    }
}
