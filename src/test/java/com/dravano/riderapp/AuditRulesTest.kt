package com.dravano.riderapp

import android.widget.TextView
import com.dravano.riderapp.performanceaudit.views.PerformanceAuditActivity
import com.dravano.riderapp.utils.AuditQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Audit rules: no audit while the order is pending; a refused answer is shown and kept. */
@RunWith(AppTestRunner::class)
class AuditRulesTest {
    @Test
    fun noAuditIsAskedWhileTheOrderIsPending() {
        SupportRun.rider {
            AppRun.server.assignOrder(5001, SupportRun.PHONE)
            AppRun.server.order(5001).addProperty("status", "Pending")
            AuditRun.addAudits()
        }
        val home = SupportRun.home()
        assertTrue(AppRun.idleUntil { home.tasksViewModel.currentTask.value?.orderId == 5001L })

        val screen = AppRun.next(PerformanceAuditActivity::class.java)
        assertTrue(AppRun.idleUntil { screen.isFinishing })
        assertTrue(AuditRun.audits().none { it.has("_answer") })
    }

    @Test
    fun anAnswerTheServerRefusesIsShownAndTheAuditIsKept() {
        SupportRun.rider {
            AppRun.server.assignOrder(5001, SupportRun.PHONE)
            AuditRun.addAudits()
        }
        SupportRun.home()
        val screen = AppRun.next(PerformanceAuditActivity::class.java)
        assertTrue(AppRun.idleUntil { AuditRun.options()?.size == 2 })
        AuditRun.audits()[0].addProperty("_answer", 1) // answered meanwhile from elsewhere

        AppRun.tapInDialog(R.id.btn_positive)
        assertTrue(AppRun.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == "This audit has already been answered."
        })
        assertEquals(listOf(71L, 72L), AppRun.provide(AuditQueue::class.java).queue.value!!.map { it.id })
        assertFalse(screen.isFinishing)

        // The rider closes the message; Back brings the audit back rather than a blank screen.
        ShadowDialog.getLatestDialog().dismiss()
        screen.onBackPressed()
        assertTrue(AppRun.idleUntil { AuditRun.options()?.size == 2 })
    }
}
