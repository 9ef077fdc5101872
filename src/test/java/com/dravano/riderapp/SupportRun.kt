package com.dravano.riderapp

import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.view.activities.HelpActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The seed rider Ali (03001234567) logged in, for the help, ticket and alert jobs. */
object SupportRun {
    const val PHONE = "03001234567"

    /**
     * Logs Ali in (job model 2 = fixed salaried, 1 = freelance), the server at its seed data
     * changed by [prepare] first; returns his stored record.
     */
    fun rider(jobModel: String = "2", prepare: () -> Unit = {}): JsonObject {
        AppRun.setUp()
        prepare()
        val rider = AppRun.server.rider(PHONE)
        rider.addProperty("job_model", jobModel)
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login(PHONE, "1234") }.success)
        return rider
    }

    /** Ali with his shift of today started and 5 of his 30 pause minutes used. */
    fun riderOnShift(jobModel: String = "2"): JsonObject = rider(jobModel) {
        AppRun.server.state { db ->
            db.getAsJsonArray("rider_shifts").map { it.asJsonObject }.first { it["id"].asInt == 101 }.apply {
                addProperty("status", "0")
                addProperty("_started_at", System.currentTimeMillis() / 1000)
            }
        }
        AppRun.server.rider(PHONE).apply {
            addProperty("_pause_day", SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()))
            addProperty("_pause_taken", 5)
        }
    }

    fun home(): HomeActivity = AppRun.launch { it is HomeActivity }.last() as HomeActivity

    /** Home's toolbar Help action, once Home has the rider's tasks. */
    fun openHelp(home: HomeActivity = home()): HelpActivity {
        assertTrue(AppRun.idleUntil { AppRun.provide(TasksRepository::class.java).assignedTasks.value != null })
        shadowOf(home).clickMenuItem(R.id.action_home)
        return AppRun.next(HelpActivity::class.java)
    }
}
