package com.dravano.riderapp

import android.widget.TextView
import com.dravano.riderapp.ScreenRun.tap
import com.dravano.riderapp.ScreenRun.waitFor
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.activities.FuelAllowanceActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The month's earnings by category, each category's detail screen, and the fuel allowance. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp")
class EarningsJobTest {
    @Test
    fun theMonthsEarningsOpenPerCategoryAndFuelAllowance() {
        AppRun.setUp()
        ScreenRun.loggedInRider(31, "General")
        ScreenRun.add("orders", 31,
            """{"id": 3101, "number": "DRV-3101", "status": "Delivered", "price": 700, "created_date_in_minutes": 0, "_distance_km": 5, "_picked_at_in_minutes": 0,
                "pickup": {"restaurant": "Pizza Point", "address": "Gulberg", "city": "Lahore"}, "destination": {"address": "Model Town"}}""",
            """{"id": 3102, "number": "DRV-3102", "status": "Failed", "price": 500, "created_date_in_minutes": 0,
                "_failed_reason": "Customer not reachable", "pickup": {"restaurant": "Karachi Biryani House"}}""")
        ScreenRun.add("earnings", 31,
            """{"id": 3111, "date_days_ago": 0, "type": "DP", "amount": 60, "order": "DRV-3101"}""",
            """{"id": 3112, "date_days_ago": 0, "type": "TP", "amount": 50, "order": "DRV-3101"}""",
            """{"id": 3113, "date_days_ago": 0, "type": "OT", "amount": 300, "hours": 1.5}""",
            """{"id": 3114, "date_days_ago": 0, "type": "PN", "amount": -100, "penalty": "No show"}""",
            """{"id": 3115, "date_days_ago": 0, "type": "FO", "amount": -200, "order": "DRV-3102"}""",
            """{"id": 3116, "date_days_ago": 0, "type": "MG", "amount": 150, "start_at_in_minutes": 0, "close_at_in_minutes": 240, "worked_hours": 4}""")
        ScreenRun.add("attendance", 31,
            """{"start_time_in_minutes": 0, "end_time_in_minutes": 180, "hotspot": "Gulberg Hub", "is_missed": false}""",
            """{"start_time_in_minutes": 0, "end_time_in_minutes": 60, "hotspot": "Gulberg Hub", "is_missed": true}""")

        val home = AppRun.launch { it is HomeActivity }.last()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigate_to_earnings
        // Deductions are shown as such; 5 km at Rs. 8 a km is the fuel allowance.
        waitFor(home, "Drop-off pay", "+ Rs. 60.00", "Penalties", "Rs. -100.00", "Failed orders", "Rs. -200.00", "Rs. 40")

        tap(home, "Tips")
        assertNull("tips have no detail screen", ScreenRun.next(home))

        for ((category, shown) in listOf("Drop-off pay" to "Order #DRV-3101", "Minimum guarantee" to "4.0 hours",
                "Overtime" to "1:30", "Failed orders" to "Customer not reachable", "Penalties" to "No show")) {
            tap(home, category)
            val detail = ScreenRun.next(home)!!
            assertTrue(detail is EarningsDetailActivity)
            waitFor(detail, category, shown)
            if (category == "Failed orders") {
                assertTrue(detail.findViewById<TextView>(R.id.tv_order_no).text.startsWith("Order #"))
            }
            if (category == "Penalties") {
                tap(detail, "No show")
                waitFor(detail, "Total penalties amount", "- Rs. 100")
            }
        }

        tap(home, "Fuel allowance")
        val fuel = ScreenRun.next(home)!!
        assertTrue(fuel is FuelAllowanceActivity)
        // 3 of the 4 scheduled hours were worked.
        waitFor(fuel, "Fuel allowance", "Rs. 40", "1 (50.0%)", "3 (75.0%)")
    }
}
