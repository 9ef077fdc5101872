package com.dravano.riderapp

import android.app.Activity
import android.view.View
import com.dravano.riderapp.ScreenRun.waitFor
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.PerformanceActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Today's performance figures, their summaries and the ranking against the top performers. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp")
class PerformanceJobTest {
    /** Opens a figure's screen, checks it shows [shown], and goes back. */
    private fun open(activity: Activity, figure: Int, vararg shown: String) {
        ScreenRun.tapId(activity, figure)
        waitFor(activity, *shown)
        activity.onBackPressed()
        AppRun.idleUntil(500) { false }
    }

    @Test
    fun todaysPerformanceOpensItsSummariesAndRanking() {
        AppRun.setUp()
        ScreenRun.loggedInRider(34, "General")
        ScreenRun.add("orders", 34,
            """{"id": 3401, "number": "DRV-3401", "status": "Delivered", "created_date_in_minutes": 0, "pickup_time_in_minutes": 20, "_picked_at_in_minutes": 15,
                "promised_time_in_minutes": 60, "_delivered_at_in_minutes": 50, "_customer_rating": 5, "_vendor_rating": 4, "pickup": {"restaurant": "Pizza Point"}}""",
            """{"id": 3402, "number": "DRV-3402", "status": "Delivered", "created_date_in_minutes": 0, "pickup_time_in_minutes": 20, "_picked_at_in_minutes": 25,
                "promised_time_in_minutes": 60, "_delivered_at_in_minutes": 75, "_customer_rating": 3, "pickup": {"restaurant": "Karachi Biryani House"}}""",
            """{"id": 3403, "number": "DRV-3403", "status": "Failed", "created_date_in_minutes": 0, "pickup_time_in_minutes": 20, "_picked_at_in_minutes": 20,
                "promised_time_in_minutes": 60, "_failed_reason": "Customer not reachable", "pickup": {"restaurant": "Pizza Point"}}""")
        ScreenRun.add("acceptance_logs", 34,
            """{"date_days_ago": 0, "order_number": "DRV-3401", "pick_up_location": "Pizza Point", "scheduled_pick_up_in_minutes": 20, "log_type": "Accepted"}""",
            """{"date_days_ago": 0, "order_number": "DRV-3399", "pick_up_location": "Pizza Point", "scheduled_pick_up_in_minutes": 20, "log_type": "Rejected"}""")
        ScreenRun.add("attendance", 34, """{"start_time_in_minutes": 0, "end_time_in_minutes": 240, "hotspot": "Gulberg Hub", "is_missed": false, "_back_to_base_on_time": true}""")

        val home = AppRun.launch { it is HomeActivity }.last()
        ScreenRun.tapId(home, R.id.performanceButton)
        val performance = ScreenRun.next(home)!!
        assertTrue(performance is PerformanceActivity)
        // 2 of 3 orders delivered in 4 hours; 1 of 2 offers accepted; 1 of 3 failed.
        waitFor(performance, "Orders", "2", "Hours spent", "4", "0.5", "50%", "33.33%")

        // The app-on tile opens nothing.
        ScreenRun.tapId(performance, R.id.tile_app_on_rate)
        assertTrue("Today" in ScreenRun.texts(performance))

        open(performance, R.id.in_order_delivered_card, "Order summary", "Order #DRV-3401", "Order #DRV-3402", "Customer not reachable")
        open(performance, R.id.in_hours_spent, "Attendance hours", "Gulberg Hub")
        open(performance, R.id.tile_acceptance_rate, "Acceptance summary", "Order #DRV-3399")
        open(performance, R.id.tile_failed_rate, "Failed order summary", "Order #DRV-3403")
        // The ranking sets the rider's figures against the best of all riders over the same days.
        ScreenRun.tapId(performance, R.id.in_overall_rating_card)
        assertTrue(AppRun.idleUntil { ScreenRun.texts(performance).containsAll(listOf("Ranking", "Failed rate")) &&
            ScreenRun.texts(performance).any { it.startsWith("You: 33.33% | Top: ") } })
    }
}
