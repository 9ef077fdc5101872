package com.dravano.riderapp

import com.dravano.riderapp.ScreenRun.tapId
import com.dravano.riderapp.ScreenRun.waitFor
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.RyderLoyaltyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Loyalty points from the drawer: history, an order's breakdown, tiers, and a redeem request. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp")
class LoyaltyJobTest {
    @Test
    fun loyaltyPointsShowTheirHistoryTiersAndRedeem() {
        AppRun.setUp()
        ScreenRun.loggedInRider(35, "General")
        ScreenRun.add("loyalty_points", 35,
            """{"id": 3501, "points": 400, "log_type": "Orders Bonus", "created_at_in_minutes": 0, "multiplier": 1.0,
                "order": {"id": 3511, "number": "DRV-3511", "pickup": "Pizza Point"}}""",
            """{"id": 3502, "points": 200, "log_type": "Tenure bonus", "created_at_in_minutes": -60, "multiplier": 1.0}""",
            """{"id": 3503, "points": -50, "log_type": "Missed shift penalty", "created_at_in_minutes": -120, "multiplier": 1.0}""")
        ScreenRun.add("loyalty_breakdown", 35,
            """{"id": 3521, "order": 3511, "points": 300, "log_type": "1", "delivered_distance": 3.1, "multiplier": 1.0, "score": 5, "created_at_in_minutes": 0}""",
            """{"id": 3522, "order": 3511, "points": 100, "log_type": "2", "delivered_distance": 3.1, "multiplier": 1.0, "score": 4, "created_at_in_minutes": 0}""",
            // 31 items fill two pages of 30; the second holds only the last.
            *(3..31).map { """{"id": ${3520 + it}, "order": 3511, "points": ${if (it == 31) 7 else 10}, "log_type": "1", "delivered_distance": 1.0, "multiplier": 1.0, "score": 5, "created_at_in_minutes": 0}""" }.toTypedArray())

        val home = AppRun.launch { it is HomeActivity }.last()
        tapId(home, R.id.loyaltyButton)
        val loyalty = ScreenRun.next(home)!!
        assertTrue(loyalty is RyderLoyaltyActivity)
        // 600 earned, 550 left: silver (500 lifetime), 950 short of gold (1,500).
        waitFor(loyalty, "SILVER MEMBER", "550", "600", "950")

        tapId(loyalty, R.id.tv_points_history)
        waitFor(loyalty, "Points history", "Order #DRV-3511", "400 pts", "Tenure bonus", "Missed shift penalty")
        ScreenRun.tap(loyalty, "Order #DRV-3511")
        waitFor(loyalty, "Points breakdown", "300 pts", "100 pts")
        ScreenRun.tap(loyalty, "2")
        waitFor(loyalty, "7 pts")
        loyalty.onBackPressed(); loyalty.onBackPressed(); AppRun.idleUntil(500) { false }

        tapId(loyalty, R.id.ldv_gold)
        waitFor(loyalty, "Tiers", "1.5x points", "1,500")
        loyalty.onBackPressed(); AppRun.idleUntil(500) { false }

        // 550 points reach the 500-point option (Rs. 1,500); the 200-point one is there too.
        tapId(loyalty, R.id.mbtn_redeem_points)
        waitFor(loyalty, "Most points you can redeem", "500", "1,500")
        val options = loyalty.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_redeem_options)
        options.getChildAt(1).findViewById<android.view.View>(R.id.mbtn_redeem_item).performClick()
        // Rather wait? No. Redeem once in 30 days? Confirm. Sure? OK.
        repeat(3) { ScreenRun.answer(loyalty, R.id.btn_negative) }
        waitFor(loyalty, "SILVER MEMBER", "50")

        // A second request while one is pending is refused.
        tapId(loyalty, R.id.mbtn_redeem_points)
        assertTrue(AppRun.idleUntil { ScreenRun.dialogTexts(loyalty).any { it.contains("pending") } })
        assertTrue(ScreenRun.texts(loyalty).contains("SILVER MEMBER"))
    }
}
