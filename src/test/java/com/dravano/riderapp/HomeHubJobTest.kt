package com.dravano.riderapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.view.activities.EquipmentActivity
import com.dravano.riderapp.view.activities.ExpensesActivity
import com.dravano.riderapp.view.activities.HelpActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.InsuranceActivity
import com.dravano.riderapp.view.activities.MyLeavesActivity
import com.dravano.riderapp.view.activities.PerformanceActivity
import com.dravano.riderapp.view.activities.ReferFriendActivity
import com.dravano.riderapp.view.activities.RiderStatusUnavailableOverlayActivity
import com.dravano.riderapp.view.activities.SettingsActivity
import com.dravano.riderapp.view.activities.ShiftSchedulingActivity
import com.dravano.riderapp.view.activities.WhistleBlowerActivity
import com.dravano.riderapp.view.fragments.AlertsFragment
import com.dravano.riderapp.view.fragments.EarningFragment
import com.dravano.riderapp.view.fragments.EarningsTabsFragment
import com.dravano.riderapp.view.fragments.HomeFragment
import com.dravano.riderapp.view.fragments.NewWalletFragment
import com.dravano.riderapp.view.fragments.ShiftDashboardFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home hub's tabs, drawer, help action and deep link, and the checks Home runs on start. */
@RunWith(AppTestRunner::class)
class HomeHubJobTest {
    private lateinit var run: ShiftRun

    @Before
    fun setUp() {
        AppRun.setUp()
        run = ShiftRun()
    }

    @Test
    fun homeOpensItsTabsDrawerScreensHelpAndDeepLinkedTab() {
        val home = run.launchHome(ShiftRun.ALI, "1234")
        assertTrue(AppRun.idleUntil { (home.content as? HomeFragment)?.currentFragment is ShiftDashboardFragment })
        // Equipment was never declared today, so Home sends the rider to declare it.
        assertEquals(EquipmentActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        nav.selectedItemId = R.id.navigate_to_alerts
        assertTrue(AppRun.idleUntil { home.content is AlertsFragment && "Eid timings" in AppRun.visibleTexts(home) })
        assertEquals("Alerts", home.findViewById<TextView>(R.id.toolbar_title).text.toString())
        nav.selectedItemId = R.id.navigate_to_earnings
        assertTrue(AppRun.idleUntil { home.content is EarningsTabsFragment })
        nav.selectedItemId = R.id.navigate_to_wallet
        AppRun.idleUntil { home.content is NewWalletFragment && "Cash collected for order DRV-4001" in AppRun.visibleTexts(home) }
        assertTrue(AppRun.visibleTexts(home).toString(), "Cash collected for order DRV-4001" in AppRun.visibleTexts(home))
        // No order in hand: the Problem tab refuses and the wallet stays.
        nav.selectedItemId = R.id.navigate_to_problem
        AppRun.idleUntil(500) { false }
        assertTrue(home.content is NewWalletFragment)
        assertEquals(home.getString(R.string.toast_message_disable_problem), ShadowToast.getTextOfLatestToast())

        val drawerScreens = mapOf(R.id.shiftSchedulingButton to ShiftSchedulingActivity::class.java.name,
            R.id.performanceButton to PerformanceActivity::class.java.name, R.id.myLeavesButton to MyLeavesActivity::class.java.name,
            R.id.equipmentSelectionButton to EquipmentActivity::class.java.name, R.id.expensesButton to ExpensesActivity::class.java.name,
            R.id.settingsButton to SettingsActivity::class.java.name, R.id.btnReferFriend to ReferFriendActivity::class.java.name,
            R.id.whistleBlowerButton to WhistleBlowerActivity::class.java.name, R.id.insuranceButton to InsuranceActivity::class.java.name)
        for ((button, screen) in drawerScreens) {
            home.findViewById<View>(button).performClick()
            assertEquals(screen, shadowOf(home).nextStartedActivity.component?.className)
        }

        shadowOf(home).clickMenuItem(R.id.action_home)
        assertEquals(HelpActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // An alert notification opens Home on the Alerts tab; an id that is no tab leaves Tasks.
        val linked = openHome(R.id.navigate_to_alerts)
        assertTrue(AppRun.idleUntil { linked.content is AlertsFragment })
        assertTrue(linked.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.findItem(R.id.navigate_to_alerts).isChecked)
        val notATab = openHome(R.id.action_home)
        assertTrue(AppRun.idleUntil { (notATab.content as? HomeFragment)?.currentFragment is ShiftDashboardFragment })
    }

    @Test
    fun aCMartRiderGetsPayoutEarningsAndNoLeaves() {
        val home = run.launchHome(ShiftRun.SARA, "4321")
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigate_to_earnings
        assertTrue(AppRun.idleUntil { home.content is EarningFragment })
        assertFalse(home.findViewById<View>(R.id.myLeavesButton).isShown)
    }

    @Test
    fun anUnavailableRiderGetsTheOverlayAndAnEquipmentCheckDoneTodayIsNotAskedAgain() {
        AppRun.provide(PreferencesRepository::class.java).setLastEquipmentsCheckTime(System.currentTimeMillis())
        val available = run.launchHome(ShiftRun.ALI, "1234")
        AppRun.idleUntil(1500) { false }
        assertTrue(generateSequence { shadowOf(available).nextStartedActivity }.none())

        run.server.rider(ShiftRun.ALI).addProperty("_in_problem", true)
        val inProblem = openHome(-1)
        assertTrue(AppRun.idleUntil {
            shadowOf(inProblem).nextStartedActivity?.component?.className == RiderStatusUnavailableOverlayActivity::class.java.name
        })
    }

    private val Activity.content get() = (this as HomeActivity).supportFragmentManager.findFragmentById(R.id.content)

    private fun openHome(navigationId: Int): HomeActivity =
        run.open(Intent(AppRun.app, HomeActivity::class.java).putExtra("navigationId", navigationId))
}
