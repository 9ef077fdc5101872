package com.dravano.riderapp

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.RiderStatusUnavailableOverlayActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The Problem tab reports a problem with the current order; the overlay marks it resolved. */
@RunWith(AppTestRunner::class)
class ProblemJobTest {
    @Test
    fun aRiderReportsAProblemWithTheirOrderAndMarksItResolved() {
        AppRun.setUp()
        val rider = AppRun.server.rider("03001234567")
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login("03001234567", "1234") }.success)
        AppRun.server.assignOrder(5001, "03001234567")
        val home = AppRun.launch { it is HomeActivity }.last() as HomeActivity
        assertTrue(AppRun.idleUntil { home.tasksViewModel.currentTask.value?.orderId == 5001L })

        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigate_to_problem
        assertTrue(AppRun.idleUntil { home.findViewById<RecyclerView>(R.id.report_problem_recycler_view)?.adapter?.itemCount == 4 })
        val choices = home.findViewById<RecyclerView>(R.id.report_problem_recycler_view)
        val submit = home.findViewById<View>(R.id.submit_button)
        assertFalse(submit.isEnabled) // nothing chosen yet
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        home.findViewById<EditText>(R.id.other_problem_input_text).setText("  Shutters down since 9 pm ")
        submit.performClick()
        AppRun.tapInDialog(R.id.btnPositive)

        assertTrue(AppRun.idleUntil { rider["_in_problem"]?.asBoolean == true })
        val report = AppRun.server.state { it.getAsJsonArray("problem_reports").last().asJsonObject }
        assertEquals(2, report["problem_choice"].asInt)
        assertEquals("Shutters down since 9 pm", report["problem_text"].asString)
        assertEquals(5001, report["orders"].asJsonArray[0].asInt)

        val overlay = AppRun.next(RiderStatusUnavailableOverlayActivity::class.java)
        val ongoing = overlay.getString(R.string.title_problem_ongoing)
        assertTrue(AppRun.idleUntil { ongoing in AppRun.visibleTexts(overlay) })
        overlay.onBackPressed()
        assertFalse(overlay.isFinishing)
        AppRun.settle()
        overlay.findViewById<View>(R.id.status_resolved_button).performClick()
        AppRun.tapInDialog(R.id.btnPositive)

        assertTrue(AppRun.idleUntil { overlay.isFinishing })
        assertFalse(rider["_in_problem"].asBoolean)
    }
}
