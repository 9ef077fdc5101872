package com.dravano.riderapp

import android.widget.RadioButton
import android.widget.RadioGroup
import com.dravano.riderapp.performanceaudit.views.PerformanceAuditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Audits the server attaches to the rider's tasks are asked one by one and answered. */
@RunWith(AppTestRunner::class)
class AuditJobTest {
    @Test
    fun auditsOnTheTasksAreAskedOneByOneAndTheAnswersReachTheServer() {
        SupportRun.rider {
            AppRun.server.assignOrder(5001, SupportRun.PHONE)
            AuditRun.addAudits()
        }
        val audits = AuditRun.audits()
        SupportRun.home()

        val screen = AppRun.next(PerformanceAuditActivity::class.java)
        assertTrue(AppRun.idleUntil { AuditRun.options() == listOf("Yes, heading to the restaurant", "No, I am stuck") })
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(2).performClick()
        AppRun.tapInDialog(R.id.btn_positive)
        assertTrue(AppRun.idleUntil { AuditRun.options() == listOf("Handed over", "Customer not at home", "Wrong address") })
        AppRun.tapInDialog(R.id.btn_positive) // the first option comes chosen

        assertTrue(AppRun.idleUntil { screen.isFinishing })
        assertEquals(listOf(2, 11), audits.map { it["_answer"].asInt })
    }
}

object AuditRun {
    /** Two audits on order 5001: is the rider moving to the pickup, was it delivered. */
    fun addAudits() {
        AppRun.server.add("performance_audits", """{"id": 71, "_rider": 1, "alert_type": 1, "order": 5001,
            "order_pickup_time_in_minutes": 12, "alert_options": [{"id": 1, "option": "Yes, heading to the restaurant", "is_active": true},
            {"id": 2, "option": "No, I am stuck", "is_active": true}]}""")
        AppRun.server.add("performance_audits", """{"id": 72, "_rider": 1, "alert_type": 8, "order": 5001,
            "order_delivery_time_in_minutes": 40, "alert_options": [{"id": 11, "option": "Handed over", "is_active": true},
            {"id": 12, "option": "Customer not at home", "is_active": true}, {"id": 13, "option": "Wrong address", "is_active": true}]}""")
    }

    fun audits() = AppRun.server.state { db -> db.getAsJsonArray("performance_audits").map { it.asJsonObject } }

    /** The options of the audit dialog shown. */
    fun options(): List<String>? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<RadioGroup>(R.id.radio_group)?.let { group -> (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() } }
}
