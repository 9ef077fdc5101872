package com.dravano.riderapp

import com.dravano.riderapp.ScreenRun.waitFor
import com.dravano.riderapp.view.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Error paths the earnings and loyalty jobs rest on. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp")
class MoneyRulesTest {
    @Test
    fun withNoPayoutCycleCoveringTodayAllEarningsSaysSoAndOpensNothing() {
        AppRun.setUp()
        ScreenRun.loggedInRider(36, "CMart")
        val cycles = AppRun.server.state { it.getAsJsonArray("payout_cycles").deepCopy() }
        // Only the cycle that ended a week ago is left.
        AppRun.server.state { db -> db.add("payout_cycles", JsonArray().apply { add(cycles[0]) }) }
        try {
            val home = AppRun.launch { it is HomeActivity }.last()
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigate_to_earnings
            waitFor(home, "View all earnings")
            ScreenRun.tapId(home, R.id.viewAllEarningsBtn)

            assertTrue(AppRun.idleUntil { "Unable to retrieve a 'payout cycle id' from server" in ScreenRun.dialogTexts(home) })
            assertNull(ScreenRun.next(home))
        } finally {
            AppRun.server.state { db -> db.add("payout_cycles", cycles) }
        }
    }

    @Test
    fun aRedeemTheServerRefusesShowsWhyAndKeepsTheRedeemScreen() {
        AppRun.setUp()
        ScreenRun.loggedInRider(37, "General")
        ScreenRun.add("loyalty_points", 37, """{"id": 3701, "points": 600, "log_type": "Tenure bonus", "created_at_in_minutes": -60, "multiplier": 1.0}""")
        val home = AppRun.launch { it is HomeActivity }.last()
        ScreenRun.tapId(home, R.id.loyaltyButton)
        val loyalty = ScreenRun.next(home)!!
        waitFor(loyalty, "600")
        ScreenRun.tapId(loyalty, R.id.mbtn_redeem_points)
        waitFor(loyalty, "Most points you can redeem", "500")

        // Points spent meanwhile (a penalty) leave too few for the 500-point option.
        ScreenRun.add("loyalty_points", 37, """{"id": 3702, "points": -200, "log_type": "Missed shift penalty", "created_at_in_minutes": 0, "multiplier": 1.0}""")
        val options = loyalty.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_redeem_options)
        options.getChildAt(1).findViewById<android.view.View>(R.id.mbtn_redeem_item).performClick()
        repeat(3) { ScreenRun.answer(loyalty, R.id.btn_negative) }

        assertTrue(AppRun.idleUntil { "You need 500 points; you have 400." in ScreenRun.dialogTexts(loyalty) })
        assertTrue("Most points you can redeem" in ScreenRun.texts(loyalty))
        assertEquals(0, AppRun.server.state { db -> db.getAsJsonArray("redeem_requests")?.count { it.asJsonObject["_rider"].asInt == 37 } ?: 0 })
    }
}
