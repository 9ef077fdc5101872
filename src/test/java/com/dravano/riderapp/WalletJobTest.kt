package com.dravano.riderapp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.ScreenRun.waitFor
import com.dravano.riderapp.view.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The wallet's cash logs of the month, all, cash in and cash out, paged, with the cash in hand. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp")
class WalletJobTest {
    @Test
    fun theWalletListsTheMonthsCashLogsByType() {
        AppRun.setUp()
        ScreenRun.loggedInRider(33, "General")
        val collected = (1..8).map { """{"transaction_type": "c", "amount": ${it * 100}, "date_days_ago": 0, "title": "Cash collected for order DRV-33$it"}""" }
        val deposited = (1..4).map { """{"transaction_type": "d", "amount": ${it * 250}, "date_days_ago": 0, "title": "Deposited at Gulberg Hub $it"}""" }
        ScreenRun.add("wallet_logs", 33, *(collected + deposited).toTypedArray())

        val home = AppRun.launch { it is HomeActivity }.last()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigate_to_wallet
        val rows = { home.findViewById<RecyclerView>(R.id.cashDetailsRv).adapter!!.itemCount }
        // 3600 collected less 2500 deposited; 12 logs come in two pages.
        waitFor(home, "Rs. 1100.00")
        assertTrue(AppRun.idleUntil { rows() == 12 })

        home.findViewById<View>(R.id.cashOutTabLayout).performClick()
        assertTrue(AppRun.idleUntil { rows() == 4 })
        waitFor(home, "Deposited at Gulberg Hub 4", "1000.00")
        assertTrue(ScreenRun.texts(home).none { it.startsWith("Cash collected") })
        home.findViewById<View>(R.id.cashOutTabLayout).performClick()
        AppRun.idleUntil(1000) { false }
        assertEquals("the shown tab does not load again", 4, rows())

        home.findViewById<View>(R.id.cashInTabLayout).performClick()
        assertTrue(AppRun.idleUntil { rows() == 8 })
        waitFor(home, "Cash collected for order DRV-338", "800.00")
        assertTrue(ScreenRun.texts(home).none { it.startsWith("Deposited") })
    }
}
