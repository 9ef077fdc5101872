package com.dravano.riderapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.view.activities.LoginActivity
import com.dravano.riderapp.view.activities.RiderStatusUnavailableOverlayActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Problem rules: when the Problem tab opens, a refused report, and logging out of a problem. */
@RunWith(AppTestRunner::class)
class ProblemRulesTest {
    @Test
    fun theProblemTabNeedsAnOrderInHandThatIsNotBeingReturned() {
        SupportRun.rider()
        val home = SupportRun.home()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertTrue(AppRun.idleUntil { AppRun.provide(com.dravano.riderapp.data.repositories.TasksRepository::class.java).assignedTasks.value != null })
        tabs.selectedItemId = R.id.navigate_to_problem
        assertEquals(home.getString(R.string.toast_message_disable_problem), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigate_to_home, tabs.selectedItemId)

        // Order 5001 was picked up, then cancelled: the rider takes it back.
        AppRun.server.assignOrder(5001, SupportRun.PHONE)
        AppRun.server.order(5001).addProperty("_picked_at", System.currentTimeMillis() / 1000)
        AppRun.server.cancelOrder(5001)
        home.tasksViewModel.fetchAssignedTasks()
        assertTrue(AppRun.idleUntil { home.tasksViewModel.currentTask.value?.orderId == 5001L })
        tabs.selectedItemId = R.id.navigate_to_problem
        assertEquals(home.getString(R.string.toast_message_disable_problem_order_return), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigate_to_home, tabs.selectedItemId)
    }

    @Test
    fun aReportTheServerRefusesIsShownAndTheRiderStaysAvailable() {
        SupportRun.rider { AppRun.server.assignOrder(5001, SupportRun.PHONE) }
        val home = SupportRun.home()
        assertTrue(AppRun.idleUntil { home.tasksViewModel.currentTask.value?.orderId == 5001L })
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigate_to_problem
        assertTrue(AppRun.idleUntil { home.findViewById<RecyclerView>(R.id.report_problem_recycler_view)?.adapter?.itemCount == 4 })
        AppRun.server.order(5001).addProperty("status", "Delivered") // meanwhile, the order was closed

        home.findViewById<RecyclerView>(R.id.report_problem_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.findViewById<View>(R.id.submit_button).performClick()
        AppRun.tapInDialog(R.id.btnPositive)

        assertTrue(AppRun.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == "You have no order in progress."
        })
        assertFalse(AppRun.server.rider(SupportRun.PHONE).has("_in_problem"))
        assertFalse(AppRun.provide(com.dravano.riderapp.data.repositories.RiderStatusRepository::class.java).riderStatusInfo.value!!.isStatusUnavailable)
    }

    @Test
    fun aRiderInAProblemCanLogOutFromTheOverlay() {
        SupportRun.rider { AppRun.server.rider(SupportRun.PHONE).addProperty("_in_problem", true) }
        val home = SupportRun.home()
        val overlay = AppRun.next(RiderStatusUnavailableOverlayActivity::class.java)
        val logOut = overlay.findViewById<View>(R.id.log_out_button)
        assertTrue(AppRun.idleUntil { logOut?.isShown == true })
        logOut.performClick()
        AppRun.tapInDialog(R.id.btnPositive)

        assertTrue(AppRun.idleUntil { overlay.isFinishing && home.isFinishing })
        assertFalse(AppRun.provide(PreferencesRepository::class.java).isUserAuthenticated())
        AppRun.next(LoginActivity::class.java)
    }
}
