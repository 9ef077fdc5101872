package com.dravano.riderapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.FragmentActivity
import com.dravano.riderapp.data.models.Hotspot
import com.dravano.riderapp.dropshift.views.activities.DropShiftActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.ShiftSchedulingActivity
import com.dravano.riderapp.view.adapters.HintArrayAdapter
import com.dravano.riderapp.view.fragments.HotspotFragment
import com.dravano.riderapp.view.fragments.ShiftDashboardFragment
import com.dravano.riderapp.youtubePlayer.views.activities.YoutubeActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** See a day's shifts and start one, take shifts from the roster, drop a taken shift. */
@RunWith(AppTestRunner::class)
class ShiftJobTest {
    private lateinit var run: ShiftRun

    @Before
    fun setUp() {
        AppRun.setUp()
        run = ShiftRun()
    }

    @Test
    fun theDaysShiftIsStartedFromTheDashboardWithBufferCash() {
        val home = run.launchHome(ShiftRun.ALI, "1234")
        run.runLocationService()
        run.fix(31.5204, 74.3587)
        assertTrue(AppRun.idleUntil { home.task is ShiftDashboardFragment && "Gulberg Hub" in AppRun.visibleTexts(home) })

        // The day after tomorrow holds the rider's next shift, which cannot be started yet.
        pickDay(home, 2)
        assertTrue(AppRun.idleUntil { home.getString(R.string.title_upcoming_shift) in AppRun.visibleTexts(home) })
        assertFalse(views(home.task!!.requireView(), R.id.startShiftButton).single().isEnabled)
        pickDay(home, 0)
        assertTrue(AppRun.idleUntil { home.getString(R.string.title_current_shift) in AppRun.visibleTexts(home) })

        views(home.task!!.requireView(), R.id.startShiftButton).single().performClick()
        AppRun.idleUntil { home.shownDialog() != null }
        val bufferCash = home.shownDialog()!!
        val amount = bufferCash.requireDialog().findViewById<TextInputLayout>(R.id.textInput)
        amount.editText!!.setText("100")
        bufferCash.click(R.id.btnPositive)
        assertEquals("Amount must be at least Rs. 500", amount.error.toString())
        amount.editText!!.setText("600")
        bufferCash.click(R.id.btnPositive)

        assertTrue(AppRun.idleUntil { home.task is HotspotFragment })
        val started = riderShift(101)
        assertEquals("0", started["status"].asString)
        assertEquals(600.0, started["_buffer_cash"].asDouble, 0.0)
    }

    @Test
    fun aShiftNeedsTheRidersLocationAndFirstTheCovidVideoWhenConfigured() {
        run.server.state { it.getAsJsonObject("configurations").addProperty("enable_covid_awareness_video", true) }
        val home = run.launchHome(ShiftRun.ALI, "1234")
        assertTrue(AppRun.idleUntil { home.task is ShiftDashboardFragment && "Gulberg Hub" in AppRun.visibleTexts(home) })

        startWithBufferCash(home)
        val video = run.nextStarted(home)
        assertStarted(YoutubeActivity::class.java, video)
        assertEquals(101L, video!!.getLongExtra("shiftId", -1))
        // The video played to its end: without a location the shift still does not start.
        shadowOf(home).receiveResult(video, Activity.RESULT_OK, Intent())
        AppRun.idleUntil { home.shownDialog() != null }
        assertTrue(home.getString(R.string.error_message_start_shift_no_location) in home.dialogTexts())
        assertEquals("1", riderShift(101)["status"].asString)

        run.runLocationService()
        run.fix(31.5204, 74.3587)
        home.shownDialog()?.dismiss()
        startWithBufferCash(home)
        val again = run.nextStarted(home)
        shadowOf(home).receiveResult(again, Activity.RESULT_OK, Intent())
        assertTrue(AppRun.idleUntil { riderShift(101)["status"].asString == "0" })
    }

    @Test
    fun aFreelancerTakesAShiftFromTheRoster() {
        val scheduling = openScheduling(ShiftRun.SARA)
        assertTrue(AppRun.idleUntil { views(scheduling.window.decorView, R.id.takeShiftButton).isNotEmpty() })
        val texts = AppRun.visibleTexts(scheduling)
        assertTrue(texts.containsAll(listOf("DHA Phase 5", "3 slots available")))
        val hotspots = scheduling.findViewById<AppCompatSpinner>(R.id.hotspotDropdown).adapter as HintArrayAdapter<*>
        // The hotspots come in a call of their own.
        AppRun.idleUntil { hotspots.getItems().isNotEmpty() }
        assertEquals(listOf("Gulberg Hub", "DHA Phase 5", "CMart Johar Town"), hotspots.getItems().map { (it as Hotspot).areaName })

        // Answering no takes nothing; yes takes the shift.
        views(scheduling.window.decorView, R.id.takeShiftButton).first().performClick()
        AppRun.idleUntil { scheduling.shownDialog() != null }
        scheduling.shownDialog()!!.click(R.id.btnNegative)
        AppRun.idleUntil(500) { false }
        assertNull(takenBy(2, 12))
        views(scheduling.window.decorView, R.id.takeShiftButton).first().performClick()
        AppRun.idleUntil { scheduling.shownDialog() != null }
        scheduling.shownDialog()!!.click(R.id.btnPositive)

        assertTrue(AppRun.idleUntil { views(scheduling.window.decorView, R.id.shiftTakenLabelButton).isNotEmpty() })
        assertEquals("1", takenBy(2, 12)!!["status"].asString)
        assertTrue("2 slots available" in AppRun.visibleTexts(scheduling))
    }

    @Test
    fun aFixedSalariedRiderOnlySeesTheShiftsAssignedToHim() {
        val scheduling = openScheduling(ShiftRun.ALI)
        val tabs = scheduling.findViewById<TabLayout>(R.id.shifts_tab_layout)
        assertTrue(AppRun.idleUntil { tabs.getTabAt(1)!!.isSelected })
        assertEquals(scheduling.getString(R.string.title_shifts_assigned), tabs.getTabAt(1)!!.text)
        assertFalse(tabs.getTabAt(0)!!.view.isShown)
        // Assigned shifts cannot be dropped.
        assertTrue(AppRun.idleUntil { "Gulberg Hub" in AppRun.visibleTexts(scheduling) })
        assertTrue(views(scheduling.window.decorView, R.id.dropShiftButton).isEmpty())
    }

    @Test
    fun aTakenShiftIsDroppedWithAReason() {
        run.server.add("rider_shifts", """{"id": 104, "shift": 12, "_rider": 2, "status": "1"}""")
        val scheduling = openScheduling(ShiftRun.SARA)
        scheduling.findViewById<TabLayout>(R.id.shifts_tab_layout).getTabAt(1)!!.select()
        assertTrue(AppRun.idleUntil { "DHA Phase 5" in AppRun.visibleTexts(scheduling) })
        // Today's shift has begun and can no longer be dropped; tomorrow's can.
        val dropButtons = views(scheduling.window.decorView, R.id.dropShiftButton)
        assertEquals(listOf(false, true), dropButtons.map { it.isEnabled })
        dropButtons[1].performClick()
        val dropIntent = run.nextStarted(scheduling)
        assertStarted(DropShiftActivity::class.java, dropIntent)

        val drop = run.open<FragmentActivity>(dropIntent)
        assertTrue(AppRun.visibleTexts(drop).containsAll(listOf("DHA Phase 5", "Drop shift")))
        val submit = drop.findViewById<View>(R.id.submitButton)
        val reason = drop.findViewById<EditText>(R.id.drop_reason_input_text)
        reason.setText("   ")
        assertFalse(submit.isEnabled)
        reason.setText("Family event")
        submit.performClick()
        AppRun.idleUntil { drop.shownDialog() != null }
        drop.shownDialog()!!.click(R.id.btn_positive)
        assertTrue(AppRun.idleUntil { drop.getString(R.string.message_drop_shift_success) in drop.dialogTexts() })
        val dropped = takenBy(2, 12)!!
        assertTrue(dropped["is_dropped"].asBoolean)
        assertEquals("Family event", dropped["_drop_reason"].asString)

        drop.shownDialog()!!.requireDialog().findViewById<View>(R.id.positive_button).performClick()
        assertTrue(drop.isFinishing)
        assertEquals(104L, shadowOf(drop).resultIntent.getLongExtra("shiftId", -1))
        shadowOf(scheduling).receiveResult(dropIntent, Activity.RESULT_OK, shadowOf(drop).resultIntent)
        assertTrue(AppRun.idleUntil { "DHA Phase 5" !in AppRun.visibleTexts(scheduling) && "CMart Johar Town" in AppRun.visibleTexts(scheduling) })
    }

    private fun openScheduling(phone: String): FragmentActivity {
        val home = run.launchHome(phone, if (phone == ShiftRun.ALI) "1234" else "4321")
        home.findViewById<View>(R.id.shiftSchedulingButton).performClick()
        // A rider with no equipment marked also gets the equipment check.
        return run.open(DrawerRun.started(home, ShiftSchedulingActivity::class.java.name))
    }

    /** Picks a day [daysAhead] from today in the dashboard's date picker. */
    private fun pickDay(home: HomeActivity, daysAhead: Int) {
        views(home.task!!.requireView(), R.id.select_date_button).single().performClick()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysAhead) }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun startWithBufferCash(home: HomeActivity) {
        views(home.task!!.requireView(), R.id.startShiftButton).single().performClick()
        AppRun.idleUntil { home.shownDialog() != null }
        val bufferCash = home.shownDialog()!!
        bufferCash.requireDialog().findViewById<TextInputLayout>(R.id.textInput).editText!!.setText("500")
        bufferCash.click(R.id.btnPositive)
        AppRun.idleUntil(500) { false }
    }

    private fun riderShift(id: Long): JsonObject = run.server.state { db ->
        db.getAsJsonArray("rider_shifts").map { it.asJsonObject }.first { it["id"].asLong == id }
    }

    private fun takenBy(rider: Long, shift: Long): JsonObject? = run.server.state { db ->
        db.getAsJsonArray("rider_shifts").map { it.asJsonObject }.firstOrNull { it["_rider"].asLong == rider && it["shift"].asLong == shift }
    }
}
