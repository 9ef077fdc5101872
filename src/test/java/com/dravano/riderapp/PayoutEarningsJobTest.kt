package com.dravano.riderapp

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dravano.riderapp.ScreenRun.tapId
import com.dravano.riderapp.ScreenRun.waitFor
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A CMart rider's week, the payout cycle's earnings and each of their sub-screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp")
class PayoutEarningsJobTest {
    private fun back(activity: Activity, times: Int) {
        repeat(times) { activity.onBackPressed() }
        AppRun.idleUntil(500) { false }
    }

    @Test
    fun aCmartRiderFollowsTheCycleDownToADaysOrders() {
        AppRun.setUp()
        ScreenRun.loggedInRider(32, "CMart")
        ScreenRun.add("orders", 32,
            """{"id": 3201, "number": "DRV-3201", "status": "Delivered", "price": 700, "created_date_in_minutes": 0, "_distance_km": 3,
                "pickup_time_in_minutes": 20, "_picked_at_in_minutes": 18, "promised_time_in_minutes": 60, "_delivered_at_in_minutes": 50,
                "pickup": {"restaurant": "CMart Johar Town"}, "destination": {"address": "Block C, Johar Town"}}""",
            """{"id": 3202, "number": "DRV-3202", "status": "Delivered", "price": 400, "created_date_in_minutes": 0, "_distance_km": 2,
                "pickup_time_in_minutes": 20, "_picked_at_in_minutes": 30, "promised_time_in_minutes": 60, "_delivered_at_in_minutes": 70,
                "pickup": {"restaurant": "CMart Johar Town"}, "destination": {"address": "Block D, Johar Town"}}""",
            """{"id": 3203, "number": "DRV-3203", "status": "Delivered", "price": 500, "created_date_in_minutes": -14400, "_distance_km": 2,
                "pickup_time_in_minutes": -14380, "_picked_at_in_minutes": -14382, "promised_time_in_minutes": -14340, "_delivered_at_in_minutes": -14350,
                "pickup": {"restaurant": "CMart Johar Town"}, "destination": {"address": "Block A, Johar Town"}}""")
        ScreenRun.add("earnings", 32,
            """{"id": 3211, "date_days_ago": 0, "type": "SBP", "amount": 120, "order": "DRV-3201"}""",
            """{"id": 3212, "date_days_ago": 0, "type": "PP", "amount": 40, "order": "DRV-3201"}""",
            """{"id": 3213, "date_days_ago": 0, "type": "SBP", "amount": 120, "order": "DRV-3202"}""",
            """{"id": 3214, "date_days_ago": 0, "type": "PN", "amount": -100, "penalty": "No show"}""",
            """{"id": 3215, "date_days_ago": 10, "type": "SBP", "amount": 120, "order": "DRV-3203"}""")
        ScreenRun.add("attendance", 32, """{"start_time_in_minutes": 0, "end_time_in_minutes": 270, "is_missed": false, "_back_to_base_on_time": true}""")

        val home = AppRun.launch { it is HomeActivity }.last()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigate_to_earnings
        // This week: orders earned 280, less the 100 no-show; 2 of 3 deliveries to the first bonus.
        waitFor(home, "Total earnings", "Rs. 180", "Order payout", "Rs. 280", "4h 30min", "2/3")

        tapId(home, R.id.viewAllEarningsBtn)
        val all = ScreenRun.next(home)!!
        assertTrue(all is EarningsDetailActivity)
        waitFor(all, "All earnings", "Total earning", "Rs. 180", "This week", "2 orders delivered in 4h 30min", "Upcoming weeks")

        tapId(all, R.id.week1Layout)
        waitFor(all, "Order payout", "Rs. 280", "-Rs. 100", "Rs. 40")
        tapId(all, R.id.viewOrdersLayout)
        val today = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(Date())
        waitFor(all, "Total order payout", today)
        ScreenRun.tap(all, today)
        waitFor(all, "Order # DRV-3201", "Rs. 160", "Order # DRV-3202", "Rs. 120")
        back(all, 2)

        tapId(all, R.id.penaltiesLayout)
        waitFor(all, "Total penalties", "No show", "-Rs. 100")
        tapId(all, R.id.noShowLayout)
        waitFor(all, "No show history", "Penalties count", "1")
        back(all, 2)

        tapId(all, R.id.viewWorkHoursLayout)
        waitFor(all, "Total work hours", "4h 30min")
        back(all, 1)

        tapId(all, R.id.viewFuelLayout)
        all.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(7)
        ScreenRun.tap(all, SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date()))
        waitFor(all, "Order # DRV-3201", "Rs. 24.00", "Rs. 40.00")
        back(all, 2)

        // The cycle runs on: its KPI is in progress (1 of 2 deliveries on time).
        tapId(all, R.id.kpiBonusLayout)
        waitFor(all, "On-time drop-off", "50.0%")
        back(all, 1)
        all.findViewById<TextView>(R.id.toolbar_title).performClick() // the KPI screen's date picker went with it

        // The cycle before: its first week earned nothing, its KPI targets were met.
        tapId(all, R.id.filter_icon)
        val sheet = ScreenRun.dialogs(all).last()
        sheet.requireView().findViewById<RecyclerView>(R.id.dateRecyclerView).getChildAt(0).performClick()
        sheet.requireView().findViewById<View>(R.id.confirmBtn).performClick()
        waitFor(all, "Week 1", "Week 2", "Rs. 120")
        tapId(all, R.id.week1Layout)
        assertTrue(ScreenRun.dialogs(all).isNotEmpty())
        ScreenRun.dialogs(all).forEach { it.dismiss() }
        tapId(all, R.id.kpiBonusLayout)
        waitFor(all, "Total KPI bonus", "Rs. 800")
        // Each KPI row shows the reward it earned: the targets met (on time, handover) and none for the others.
        assertEquals(listOf("Rs. 0", "Rs. 500", "Rs. 300", "Rs. 0"), listOf(R.id.returnToMartPriceTv, R.id.onTimeDropOffPriceTv,
            R.id.handOverTimePriceTv, R.id.waitAtCustomerPriceTv).map { all.findViewById<TextView>(it).text.toString() })
    }
}
