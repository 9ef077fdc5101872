package com.dravano.riderapp

import android.widget.EditText
import com.dravano.riderapp.data.enums.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A picked-up order is taken to the customer, its cash collected and it is delivered. */
@RunWith(AppTestRunner::class)
class DeliveryJobTest {
    private val server get() = AppRun.server

    @Before
    fun setUp() = OrderRun.setUp()

    @Test
    fun theCashCollectedAtTheDoorIsRecordedAndTheOrderDelivered() {
        val (home, summary) = OrderRun.arriveAtCustomer(5001, 31.5150, 74.3480)
        val cash = summary.findViewById<EditText>(R.id.collected_amount_input_text)

        // Less than the order's price is refused before anything is sent.
        cash.setText("800")
        OrderRun.slide(summary, R.id.deliveredSwipeButton)
        assertTrue(AppRun.idleUntil { OrderRun.dialogTexts().contains(home.getString(R.string.dialog_message_amount_minimum_than_limit)) })
        assertTrue(OrderRun.answer(home.getString(R.string.ok)))

        cash.setText("850")
        summary.findViewById<EditText>(R.id.comments_input_text).setText("Paid in full")
        OrderRun.slide(summary, R.id.deliveredSwipeButton)
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))

        assertTrue(AppRun.idleUntil { server.order(5001)["status"].asString == "Delivered" })
        assertEquals(850.0, server.order(5001)["_received_amount"].asDouble, 0.0)
        val row = OrderRun.row(5001)!!
        assertEquals(OrderStatus.DELIVERED, row.status)
        assertEquals(850.0, row.collectedAmount!!, 0.0)
        assertEquals("Paid in full", row.collectedAmountComments)
    }

    @Test
    fun aNicotineOrderAsksForTheCustomersAgeBeforeDelivery() {
        server.payOrder(5002)
        val (home, summary) = OrderRun.arriveAtCustomer(5002, 31.5050, 74.3400)

        OrderRun.slide(summary, R.id.deliveredSwipeButton)
        assertTrue(AppRun.idleUntil { OrderRun.dialogTexts().contains(home.getString(R.string.title_tobacco_products_dialog)) })
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))
        assertTrue(AppRun.idleUntil { server.order(5002)["_customer_eighteen"]?.asBoolean == true })

        // With the age confirmed the slide goes on to the delivery confirmation.
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))
        assertTrue(AppRun.idleUntil { server.order(5002)["status"].asString == "Delivered" })
        assertEquals(0.0, server.order(5002)["_received_amount"].asDouble, 0.0)
    }
}
