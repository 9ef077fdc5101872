package com.dravano.riderapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.view.activities.MyLeavesActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A fixed-salaried rider's leaves, from Home's drawer: the month's history, cancel, add on the calendar. */
@RunWith(AppTestRunner::class)
class LeavesJobTest {
    private val today = LocalDate.now()
    private val monthEnd = today.withDayOfMonth(today.lengthOfMonth())

    private fun leaveDays(phone: String) = AppRun.server.state { db ->
        val id = AppRun.server.rider(phone)["id"].asLong
        db.getAsJsonArray("off_days").map { it.asJsonObject }.filter { it["_rider"].asLong == id }.map { it["off_date"].asString }.toSet()
    }

    private fun openLeaves(phone: String, vararg offDays: LocalDate): MyLeavesActivity {
        DrawerRun.newRider(phone)
        offDays.forEach { AppRun.server.add("off_days", """{"id": ${it.dayOfYear + phone.takeLast(4).toInt() * 1000}, "_rider": ${phone.takeLast(6)}, "off_date": "$it"}""") }
        val leaves = DrawerRun.tap(DrawerRun.home(phone), R.id.myLeavesButton, MyLeavesActivity::class.java)
        assertTrue(AppRun.idleUntil { card(leaves, R.id.in_taken) == offDays.size.toString() })
        return leaves
    }

    private fun card(activity: MyLeavesActivity, id: Int) =
        activity.findViewById<View>(id)?.findViewById<TextView>(R.id.tv_number)?.text?.toString()

    /** The calendar cell of a day of the month shown (days of other months take no taps). */
    private fun day(activity: MyLeavesActivity, date: LocalDate) = views(activity.findViewById(R.id.calendarView), R.id.calendarDayText)
        .map { it.parent as View }.single { (it.findViewById<TextView>(R.id.calendarDayText).text == date.dayOfMonth.toString()) && it.hasOnClickListeners() }

    @Test
    fun aLeaveIsCancelledAndDaysAreAddedOnTheCalendar() {
        val leaves = openLeaves("03005550031", monthEnd)

        views(leaves.window.decorView, R.id.tv_cancel).single().performClick()
        assertTrue(AppRun.idleUntil { card(leaves, R.id.in_taken) == "0" })
        assertEquals(emptySet<String>(), leaveDays("03005550031"))

        shadowOf(leaves).clickMenuItem(R.id.action_add)
        assertTrue(AppRun.idleUntil { leaves.findViewById<View>(R.id.calendarView)?.isShown == true })
        val wanted = setOf(today, monthEnd)
        wanted.forEach { day(leaves, it).performClick() }
        assertEquals(leaves.getString(R.string.format_days_selected, wanted.size), leaves.findViewById<TextView>(R.id.tvDaysSelected).text)
        leaves.findViewById<View>(R.id.mbtnConfirm).performClick()

        assertTrue(AppRun.idleUntil { card(leaves, R.id.in_taken) == wanted.size.toString() })
        assertEquals(wanted.map { it.toString() }.toSet(), leaveDays("03005550031"))
        assertEquals("4", card(leaves, R.id.in_leaves))
        assertEquals((4 - wanted.size).toString(), card(leaves, R.id.in_remaining))
    }

    @Test
    fun daysAlreadyOnLeaveOrPastAreNotSelected() {
        val leaves = openLeaves("03005550032", monthEnd)
        shadowOf(leaves).clickMenuItem(R.id.action_add)
        assertTrue(AppRun.idleUntil { leaves.findViewById<View>(R.id.calendarView)?.isShown == true })

        day(leaves, monthEnd).performClick()
        if (today.dayOfMonth > 1) day(leaves, today.minusDays(1)).performClick()

        assertEquals(leaves.getString(R.string.format_days_selected, 0), leaves.findViewById<TextView>(R.id.tvDaysSelected).text)
        assertFalse(leaves.findViewById<View>(R.id.mbtnConfirm).isEnabled)
        assertEquals(setOf(monthEnd.toString()), leaveDays("03005550032"))
    }

    @Test
    fun onlyFixedSalariedRidersSeeMyLeaves() {
        DrawerRun.newRider("03005550033", jobModel = "1")
        val home = DrawerRun.home("03005550033")
        assertTrue(AppRun.idleUntil { home.findViewById<View>(R.id.userNameView).let { it is TextView && it.text.isNotEmpty() } })
        assertEquals(View.GONE, home.findViewById<View>(R.id.myLeavesButton).visibility)
    }

    @Test
    fun anotherMonthPickedFromTheMonthsListShowsItsLeaves() {
        val other = if (today.monthValue == 1) today.plusMonths(1) else today.minusMonths(1)
        val leaves = openLeaves("03005550034", monthEnd)
        AppRun.server.add("off_days", """{"id": 990034, "_rider": 550034, "off_date": "${other.withDayOfMonth(15)}"}""")

        val monthField = views(leaves.window.decorView, R.id.acTv_month_select).single() as TextView
        monthField.performClick()
        val months = shadowOf(AppRun.app).latestPopupWindow.contentView
        val name = other.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
        // The list runs from January of this year; the rider scrolls to the month.
        months.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(other.monthValue - 1)
        assertTrue(AppRun.idleUntil { views(months, android.R.id.text1).any { (it as TextView).text == name } })
        views(months, android.R.id.text1).single { (it as TextView).text == name }.performClick()

        assertTrue(AppRun.idleUntil { card(leaves, R.id.in_taken) == "1" })
        assertEquals(name, monthField.text.toString())
        assertTrue(AppRun.idleUntil { views(leaves.window.decorView, R.id.tv_title).count { (it as TextView).text.contains(" 15 ") } == 1 })

        // Back from adding a leave, the month picked is still the one shown.
        shadowOf(leaves).clickMenuItem(R.id.action_add)
        assertTrue(AppRun.idleUntil { leaves.findViewById<View>(R.id.calendarView)?.isShown == true })
        leaves.onBackPressed()
        assertTrue(AppRun.idleUntil { card(leaves, R.id.in_taken) != null })
        AppRun.idleUntil(500) { false }
        assertEquals(name, (views(leaves.window.decorView, R.id.acTv_month_select).single() as TextView).text.toString())
        assertEquals("1", card(leaves, R.id.in_taken))
    }
}
