package com.dravano.riderapp

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.view.activities.ErrorOverlayActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.fragments.HotspotFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The foreground location service hands each GPS fix to the app and the server. */
@RunWith(AppTestRunner::class)
class BackgroundLocationJobTest {
    private lateinit var run: ShiftRun
    private val location get() = AppRun.provide(LocationRepository::class.java)

    @Before
    fun setUp() {
        AppRun.setUp()
        run = ShiftRun()
        // The server wants a fix every second; Ali's shift is under way and he is away from his hotspot.
        run.server.state { db ->
            db.getAsJsonObject("configurations").addProperty("location_sync_time", 1)
            db.getAsJsonArray("rider_shifts").map { it.asJsonObject }.first { it["id"].asLong == 101L }.addProperty("status", "0")
        }
    }

    @Test
    fun fixesReachTheAppAndServerAndMarkTheHotspotAndAMockedFixEndsTheSession() {
        val home = run.launchHome(ShiftRun.ALI, "1234")
        assertTrue(AppRun.idleUntil { home.task is HotspotFragment })
        run.runLocationService()

        run.fix(31.5000, 74.3000)
        assertTrue(AppRun.idleUntil { location.location.value?.latitude == 31.5 })
        assertTrue(AppRun.idleUntil { serverLocation()?.first == 31.5 })
        assertFalse(atBase())

        // Inside Gulberg Hub: the hotspot is reached, here and on the server.
        run.fix(31.5204, 74.3587)
        assertTrue(AppRun.idleUntil { atBase() && location.reachedNearestHotspot.value == true })
        assertEquals(31.5204 to 74.3587, serverLocation())

        run.fix(31.6000, 74.4000, mock = true)
        assertTrue(AppRun.idleUntil { generateSequence { shadowOf(AppRun.app).nextStartedActivity }
            .any { it.component?.className == ErrorOverlayActivity::class.java.name } })
        assertEquals(31.5204, location.location.value!!.latitude, 0.0)
    }

    @Test
    fun aFixAtTheOrdersPickupQueuesReachedTargetWorkOnce() {
        run.server.assignOrder(5001, ShiftRun.ALI)
        val home = run.launchHome(ShiftRun.ALI, "1234")
        run.runLocationService()
        // The app has the order in hand (its pickup place) before the rider gets there.
        assertTrue(AppRun.idleUntil { AppRun.provide(OrderRepository::class.java).processingOrder.value?.summary?.id == 5001L })

        run.fix(31.5212, 74.3592)
        val work = WorkManager.getInstance(AppRun.app)
        AppRun.idleUntil { work.getWorkInfosForUniqueWork("5001-1").get().any { it.state == WorkInfo.State.SUCCEEDED } }
        assertTrue(work.getWorkInfosForUniqueWork("5001-1").get().toString(), work.getWorkInfosForUniqueWork("5001-1").get().any { it.state == WorkInfo.State.SUCCEEDED })
        val reached = run.server.state { db -> db.getAsJsonArray("reached_targets").map { it.asJsonObject } }
        assertEquals(listOf(5001L to 1), reached.map { it["order_id"].asLong to it["task_action"].asInt })

        // The same place again: the server already knows, so nothing more is sent.
        run.fix(31.5212, 74.3592)
        AppRun.idleUntil(1500) { false }
        assertEquals(1, run.server.state { db -> db.getAsJsonArray("reached_targets").size() })
        assertTrue(home.task !is HotspotFragment)
    }

    private fun atBase(): Boolean = run.server.state { db -> db.getAsJsonArray("riders")[0].asJsonObject["_at_base"]?.asBoolean == true }

    private fun serverLocation(): Pair<Double, Double>? = run.server.state { db ->
        db.getAsJsonArray("riders")[0].asJsonObject.getAsJsonObject("_location")?.let { it["latitude"].asDouble to it["longitude"].asDouble }
    }
}
