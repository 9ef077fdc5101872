package com.dravano.riderapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.newOrder.views.activities.NewOrderActivity
import com.dravano.riderapp.services.PushOrderNotificationService
import com.dravano.riderapp.view.activities.HomeActivity
import android.os.Looper
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.Pushes

/** A pushed order rings, opens its card, and is accepted or rejected on the server. */
@RunWith(AppTestRunner::class)
class PushedOrderJobTest {
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        OrderRun.setUp()
        AppRun.launch { it is HomeActivity }
        OrderRun.startedActivities()
    }

    private fun card(screen: NewOrderActivity): View? {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_push_order)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)?.itemView
    }

    @Test
    fun aPushedOrderRingsOpensItsCardAndIsAcceptedOnTheServer() {
        OrderRun.locate(31.5212, 74.3592)
        OrderRun.push(server.offerOrder(5001, OrderRun.ALI))

        // The buzzer runs as the system starts it, in the foreground with the push's alert.
        val ringing = OrderRun.startedServices().single { it.component?.className == PushOrderNotificationService::class.java.name }
        val buzzer = Robolectric.buildService(PushOrderNotificationService::class.java, ringing).create().startCommand(0, 1).get()
        assertEquals("New order DRV-5001", shadowOf(shadowOf(buzzer).lastForegroundNotification).contentText)
        val screen = OrderRun.open<NewOrderActivity>(OrderRun.startedActivities().single { it.component?.className == NewOrderActivity::class.java.name })
        assertTrue(AppRun.idleUntil { card(screen) != null })
        assertEquals("Karachi Biryani House", card(screen)!!.findViewById<TextView>(R.id.restaurant_name_text).text.toString())

        card(screen)!!.findViewById<View>(R.id.accept_button).performClick()

        assertTrue(AppRun.idleUntil { server.order(5001)["status"].asString == "Acknowledge" })
        assertEquals(1L, server.order(5001)["_rider"].asLong)
        assertTrue(AppRun.idleUntil { screen.isFinishing })
        assertTrue(AppRun.idleUntil { shadowOf(buzzer).isStoppedBySelf })
    }

    @Test
    fun theTimedWorkersActWhenTheRiderDoesNot() {
        OrderRun.locate(31.5190, 74.3550)
        OrderRun.push(server.offerOrder(5002, OrderRun.ALI, false, 2))
        OrderRun.push(server.offerOrder(5001, OrderRun.ALI, true, 60))

        // A force-assigned order is accepted at once; an offer left alone is rejected when its timer runs out.
        assertTrue(AppRun.idleUntil { server.order(5001)["status"].asString == "Acknowledge" })
        assertFalse(server.order(5002).has("_rider"))
        Thread.sleep(2_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppRun.idleUntil { !server.order(5002).has("_offered_to") })
        assertEquals("Auto Rejected", server.state { db ->
            db.getAsJsonArray("acceptance_logs").map { it.asJsonObject }.last { it["order_number"].asString == "DRV-5002" }["log_type"].asString
        })
        assertEquals(listOf(5001L), AppRun.provide(PushedOrderRepository::class.java).pushedOrders.map { it.id })
    }

    @Test
    fun acceptingBeforeTheRiderIsLocatedShowsWhyAndKeepsTheCard() {
        OrderRun.push(server.offerOrder(5001, OrderRun.ALI))
        val screen = OrderRun.open<NewOrderActivity>(OrderRun.startedActivities().single { it.component?.className == NewOrderActivity::class.java.name })
        assertTrue(AppRun.idleUntil { card(screen) != null })

        card(screen)!!.findViewById<View>(R.id.accept_button).performClick()

        assertTrue(AppRun.idleUntil { OrderRun.dialogTexts().contains(screen.getString(R.string.error_message_location_not_available)) })
        assertFalse(server.order(5001).has("_rider"))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aTiffinClusterIsAcceptedAsOneAndAConfirmedOrderIsReportedFromTheRidersPlace() {
        OrderRun.locate(31.4701, 74.2731)
        OrderRun.push(Pushes.offerCluster(server, 77, OrderRun.ALI, false, 5003, 5004))
        val screen = OrderRun.open<NewOrderActivity>(OrderRun.startedActivities().single { it.component?.className == NewOrderActivity::class.java.name })
        assertTrue(AppRun.idleUntil { card(screen) != null })
        assertEquals(screen.getString(R.string.format_cluster_orders, 2L), card(screen)!!.findViewById<TextView>(R.id.order_count_text).text.toString())

        card(screen)!!.findViewById<View>(R.id.accept_button).performClick()
        assertTrue(AppRun.idleUntil { server.order(5004)["status"].asString == "Acknowledge" })
        assertEquals(listOf(1L, 1L), listOf(5003L, 5004L).map { server.order(it)["_rider"].asLong })

        server.assignOrder(5001, OrderRun.ALI)
        OrderRun.push(Pushes.confirmOrder(server, 5001))
        assertTrue(AppRun.idleUntil { server.order(5001)["status"].asString == "Confirmed" })
    }
}
