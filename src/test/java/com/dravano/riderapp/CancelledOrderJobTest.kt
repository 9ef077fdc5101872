package com.dravano.riderapp

import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import com.dravano.riderapp.services.CancelledOrderNotificationService
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.UnavailableOverlayActivity
import com.dravano.riderapp.view.fragments.EnRouteToPickUpFragment
import com.dravano.riderapp.view.fragments.ReturnFlowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.Pushes

/** A cancelled or reassigned order rings and shows its overlay; a picked-up one goes back. */
@RunWith(AppTestRunner::class)
class CancelledOrderJobTest {
    private val server get() = AppRun.server

    @Before
    fun setUp() = OrderRun.setUp()

    private fun started(type: Class<*>, intents: List<Intent>) = intents.single { it.component?.className == type.name }

    @Test
    fun aCancelledOrderRingsUntilTheRiderAcknowledgesItsOverlay() {
        server.assignOrder(5001, OrderRun.ALI)
        val home = AppRun.launch { it is HomeActivity }.last()
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is EnRouteToPickUpFragment })
        OrderRun.startedActivities()

        OrderRun.push(server.cancelOrder(5001))

        // The alert service runs as the system starts it: a ringing foreground notification.
        val ring = started(CancelledOrderNotificationService::class.java, OrderRun.startedServices())
        val service = Robolectric.buildService(CancelledOrderNotificationService::class.java, ring).create().startCommand(0, 1).get()
        val notification = shadowOf(AppRun.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(AppRun.app.getString(R.string.title_order_cancelled, "DRV-5001"), shadowOf(notification).contentText)

        val overlay = OrderRun.open<UnavailableOverlayActivity>(started(UnavailableOverlayActivity::class.java, OrderRun.startedActivities()))
        assertEquals(overlay.getString(R.string.title_order_cancelled, "DRV-5001"), overlay.findViewById<TextView>(R.id.error_title_view).text.toString())
        overlay.findViewById<TextView>(R.id.action_button).performClick()
        assertTrue(overlay.isFinishing)
        service.onStartCommand(started(CancelledOrderNotificationService::class.java, OrderRun.startedServices()), 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)

        // The cancelled order is gone from the rider's tasks.
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) !is EnRouteToPickUpFragment })
    }

    @Test
    fun aReassignedOrderShowsItsOverlayWithoutRinging() {
        server.assignOrder(5001, OrderRun.ALI)
        AppRun.launch { it is HomeActivity }
        OrderRun.startedActivities()

        OrderRun.push(Pushes.reassignOrder(server, 5001, OrderRun.SARA))

        assertTrue(OrderRun.startedServices().none { it.component?.className == CancelledOrderNotificationService::class.java.name })
        val overlay = OrderRun.open<UnavailableOverlayActivity>(started(UnavailableOverlayActivity::class.java, OrderRun.startedActivities()))
        assertEquals(overlay.getString(R.string.message_order_reassigned), overlay.findViewById<TextView>(R.id.error_message_view).text.toString())
    }

    @Test
    fun anOrderCancelledAfterPickUpIsReturnedToThePickUpPoint() {
        server.assignOrder(5001, OrderRun.ALI)
        server.order(5001).addProperty("status", "Picked up")
        server.order(5001).addProperty("_picked_at", System.currentTimeMillis() / 1000)
        OrderRun.locate(31.5150, 74.3480)
        val home = AppRun.launch { it is HomeActivity }.last()
        OrderRun.startedActivities()

        OrderRun.push(server.cancelOrder(5001))

        val overlay = OrderRun.open<UnavailableOverlayActivity>(started(UnavailableOverlayActivity::class.java, OrderRun.startedActivities()))
        assertEquals(overlay.getString(R.string.title_order_return_cancelled, "DRV-5001"), overlay.findViewById<TextView>(R.id.error_title_view).text.toString())
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is ReturnFlowFragment })
        val screen = OrderRun.taskScreen(home)!!.requireView()
        assertTrue(AppRun.idleUntil { screen.findViewById<TextView>(R.id.order_no_tv).text == "DRV-5001" })
        assertEquals("Back to warehouse (Karachi Biryani House)", screen.findViewById<TextView>(R.id.title_tv).text.toString())
        assertTrue(home.title.startsWith("Cancelled at "))
        assertFalse(server.order(5001).has("_returned"))
    }
}
