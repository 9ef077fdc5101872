package com.dravano.riderapp

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dravano.riderapp.view.activities.OrderFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** After a delivery the rider rates the customer's pin and the delivery; both reach the server. */
@RunWith(AppTestRunner::class)
class FeedbackJobTest {
    private val server get() = AppRun.server

    @Before
    fun setUp() = OrderRun.setUp()

    @Test
    fun afterDeliveryTheRiderRatesThePinAndTheDelivery() {
        val (home, summary) = OrderRun.arriveAtCustomer(5001, 31.5150, 74.3480)
        summary.findViewById<EditText>(R.id.collected_amount_input_text).setText("850")
        OrderRun.slide(summary, R.id.deliveredSwipeButton)
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))

        var started: android.content.Intent? = null
        assertTrue(AppRun.idleUntil {
            started = started ?: shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == OrderFeedbackActivity::class.java.name }
            started != null
        })
        val feedback = OrderRun.open<OrderFeedbackActivity>(started!!)
        assertTrue(AppRun.idleUntil { AppRun.visibleTexts(feedback).contains(feedback.getString(R.string.format_order_number, "DRV-5001")) })

        feedback.findViewById<View>(R.id.correct_pin_location_button).performClick()
        assertTrue(AppRun.idleUntil { server.order(5001)["is_customer_pin_correct"]?.asBoolean == true })

        // The delivery: Done waits for an option of the chosen kind.
        assertTrue(AppRun.idleUntil { feedback.findViewById<View>(R.id.feedback_category_bad_button)?.isShown == true })
        feedback.findViewById<View>(R.id.feedback_category_bad_button).performClick()
        val done = feedback.findViewById<View>(R.id.done_button)
        assertFalse(done.isEnabled)
        val options = { OrderRun.views(feedback.window.decorView, CheckBox::class.java) }
        assertTrue(AppRun.idleUntil { options().size == 2 })
        assertEquals(listOf("Customer kept me waiting", "Wrong address on the map"), options().map { it.text.toString() })
        options()[1].performClick()
        assertTrue(done.isEnabled)
        done.performClick()

        assertTrue(AppRun.idleUntil { server.order(5001).has("_delivery_feedback") })
        assertEquals("[4]", server.order(5001)["_delivery_feedback"].toString())
        assertTrue(AppRun.idleUntil { feedback.isFinishing })
    }
}
