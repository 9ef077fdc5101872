package com.dravano.riderapp

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.PushNotificationManager
import com.dravano.riderapp.newOrder.views.activities.NewOrderActivity
import com.dravano.riderapp.services.FCMEventService
import com.dravano.riderapp.tickets.views.activities.TicketDashboardActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.google.gson.JsonObject
import com.onesignal.OneSignalHost
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.Pushes
import stubserver.StubServer

/** Pushes from Firebase and OneSignal reach PushNotificationManager and their effects; a new token reaches the server. */
@RunWith(AppTestRunner::class)
class PushIntakeJobTest {
    private val server get() = AppRun.server
    private val notifications get() = shadowOf(AppRun.app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        OrderRun.setUp()
        AppRun.launch { it is HomeActivity }
        OrderRun.startedActivities()
    }

    /** Lets delayed work (WorkManager's 1 s delays) come due: wall-clock time, then the main looper's. */
    private fun waitOut(seconds: Long) {
        Thread.sleep(seconds * 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun texts(notification: Notification): List<String> {
        fun walk(view: View): List<String> = when (view) {
            is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            else -> emptyList()
        }
        return walk(notification.contentView.apply(AppRun.app, FrameLayout(AppRun.app)))
    }

    /** The activity a tap on the notification opens (its deep link resolved as the system does). */
    private fun opens(notification: Notification) =
        AppRun.app.packageManager.resolveActivity(shadowOf(notification.contentIntent).savedIntent, 0)?.activityInfo?.name

    @Test
    fun pushesFromBothHostsReachTheirEffectsAndANewTokenReachesTheServer() {
        OrderRun.push(Pushes.riderOffline(server, OrderRun.ALI))
        waitOut(1)
        assertTrue(AppRun.idleUntil { server.rider(OrderRun.ALI).has("_offline_acknowledged_at") })

        OneSignalHost.deliver(AppRun.app, JSONObject(server.offerOrder(5001, OrderRun.ALI)["data"]!!), "New order DRV-5001")
        assertTrue(OrderRun.startedActivities().any { it.component?.className == NewOrderActivity::class.java.name })

        Robolectric.buildService(FCMEventService::class.java).create().get().onNewToken("fcm-token-1")
        waitOut(2)
        assertTrue(AppRun.idleUntil { server.rider(OrderRun.ALI)["_push_token"]?.asString == "fcm-token-1" })
    }

    @Test
    fun alertTicketCommentAndShiftPushesPostTheirNotifications() {
        OrderRun.push(Pushes.alert(server, OrderRun.ALI, "Eid timings", "Hubs close at 6 pm."))
        OrderRun.push(Pushes.ticketStatus(server, 302, "closed"))
        OrderRun.push(Pushes.comment(server, 302, "Support - Hina", "The brake was fixed."))
        OrderRun.push(StubServer.push(13, "Your shift tomorrow was dropped", JsonObject()))
        OrderRun.push(StubServer.push(17, "Ali asked to redeem 500 points", JsonObject()))

        assertEquals(5, notifications.size)
        fun posted(text: String) = notifications.single { n -> texts(n).any { it.contains(text) } }
        val alert = posted("Hubs close at 6 pm.")
        assertTrue(texts(alert).contains("Eid timings"))
        assertEquals(HomeActivity::class.java.name, opens(alert))
        val ticket = posted("Ticket status changed to Closed")
        assertTrue(texts(ticket).contains("Bike repair"))
        assertEquals(TicketDashboardActivity::class.java.name, opens(ticket))
        assertTrue(texts(posted("Support - Hina commented: The brake was fixed.")).contains("Bike repair"))
        val dropped = posted("Your shift tomorrow was dropped")
        assertTrue(texts(dropped).contains(AppRun.app.getString(R.string.title_dropped_shift)))
        assertNull(dropped.contentIntent)
        val redeem = posted("Ali asked to redeem 500 points")
        assertTrue(texts(redeem).contains(AppRun.app.getString(R.string.title_redeem_points)))
        assertEquals(HomeActivity::class.java.name, opens(redeem))

        // A shift change while the app is open is shown in it rather than as a notification.
        OrderRun.push(StubServer.push(22, "Your shift now ends at 6 pm", JsonObject()))
        assertTrue(AppRun.idleUntil { OrderRun.dialogTexts().containsAll(listOf(AppRun.app.getString(R.string.title_shift_change), "Your shift now ends at 6 pm")) })
        assertEquals(5, notifications.size)
    }

    @Test
    fun anEditedOrderIsFetchedAgain() {
        AppRun.server.assignOrder(5001, OrderRun.ALI)
        runBlocking { AppRun.provide(com.dravano.riderapp.data.repositories.TasksRepository::class.java).getAssignedTasksV2() }
        assertEquals(850.0, OrderRun.row(5001)!!.price, 0.0)

        OrderRun.push(Pushes.editOrder(server, 5001, "price", 910.0))

        assertTrue(AppRun.idleUntil { OrderRun.row(5001)!!.price == 910.0 })
    }

    @Test
    fun aProfileChangeIsSavedAndOrderPushesForALoggedOutRiderAreIgnored() {
        OrderRun.push(Pushes.riderChanged(server, OrderRun.ALI, "isWindowAssignment", true))
        assertTrue(AppRun.idleUntil { AppRun.provide(UserRepository::class.java).authUser.value?.isWindowAssignment == true })

        runBlocking { AppRun.provide(UserRepository::class.java).logout() }
        val manager = AppRun.provide(PushNotificationManager::class.java)
        assertFalse(manager.onNotificationReceived(server.offerOrder(5001, OrderRun.ALI), false))
        assertFalse(manager.onNotificationReceived(Pushes.riderChanged(server, OrderRun.ALI, "isWindowAssignment", false), false))
        assertFalse(OrderRun.startedActivities().any { it.component?.className == NewOrderActivity::class.java.name })

        Robolectric.buildService(FCMEventService::class.java).create().get().onNewToken("fcm-token-2")
        waitOut(2)
        assertEquals("fcm-token-2", AppRun.provide(PreferencesRepository::class.java).getFCMPushToken())
        assertFalse(server.rider(OrderRun.ALI).has("_push_token"))
    }

    @Test
    fun anUnknownOrMalformedPushChangesNothing() {
        val manager = AppRun.provide(PushNotificationManager::class.java)
        assertFalse(manager.onNotificationReceived(StubServer.push(19, "?", JsonObject()), false))
        assertFalse(manager.onNotificationReceived(mapOf("data" to "{not json"), false))
        assertFalse(manager.onNotificationReceived(mapOf("other" to "x"), false))
        assertTrue(notifications.isEmpty())
        assertTrue(OrderRun.startedActivities().isEmpty())
    }
}
