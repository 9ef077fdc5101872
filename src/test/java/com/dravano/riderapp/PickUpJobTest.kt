package com.dravano.riderapp

import android.app.Activity
import android.graphics.Bitmap
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.view.activities.ChatSupportActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.UploadReceiptActivity
import com.dravano.riderapp.view.fragments.EnRouteToDestinationFragment
import com.dravano.riderapp.view.fragments.EnRouteToPickUpFragment
import com.dravano.riderapp.view.fragments.GroceryOrderPickUpFragment
import com.dravano.riderapp.view.fragments.OrderPickUpFragment
import com.dravano.riderapp.view.fragments.PendingOrderFragment
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The current task from an assigned order to its pick-up at the restaurant. */
@RunWith(AppTestRunner::class)
class PickUpJobTest {
    private val server get() = AppRun.server

    @Before
    fun setUp() = OrderRun.setUp()

    @Test
    fun anAssignedOrderIsTakenToPickUpAtTheRestaurant() {
        server.assignOrder(5001, OrderRun.ALI)
        OrderRun.locate(31.5212, 74.3592)
        val home = AppRun.launch { it is HomeActivity }.last()

        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is EnRouteToPickUpFragment })
        val enRoute = OrderRun.taskScreen(home)!!.requireView()
        assertEquals("Karachi Biryani House", enRoute.findViewById<TextView>(R.id.restaurantNameText).text.toString())
        OrderRun.slide(enRoute, R.id.arrivedSwipeButton)
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))
        assertTrue(AppRun.idleUntil { server.order(5001)["status"].asString == "Arrive" })

        // At the restaurant: place the order, upload its receipt, check its items, pick it up.
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is OrderPickUpFragment })
        val pickUp = OrderRun.taskScreen(home)!!.requireView()
        assertTrue(AppRun.idleUntil { pickUp.findViewById<ViewPager2>(R.id.viewPagerOrders).findViewById<View>(R.id.place_order_button)?.isShown == true })
        // The page shows what to pay the restaurant (the order's vendor price).
        assertEquals("Rs. 700", pickUp.findViewById<TextView>(R.id.amount_to_be_paid_text).text.toString())
        pickUp.findViewById<View>(R.id.place_order_button).performClick()
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))
        assertTrue(AppRun.idleUntil { server.order(5001)["placed_at_resturant"]?.asBoolean == true })

        assertTrue(AppRun.idleUntil { pickUp.findViewById<View>(R.id.upload_receipt_button)?.isShown == true })
        pickUp.findViewById<View>(R.id.upload_receipt_button).performClick()
        val upload = OrderRun.open<Activity>(shadowOf(home).nextStartedActivity)
        assertTrue(upload is UploadReceiptActivity)
        // Android hands the order over in a parcel: its pickup arrives whole.
        val parcel = Parcel.obtain().apply { writeParcelable(upload.intent.getParcelableExtra<Order>("EXTRA_ORDER"), 0); setDataPosition(0) }
        assertEquals("MM Alam Road, Gulberg III", parcel.readParcelable<Order>(Order::class.java.classLoader)!!.pickup!!.address)
        AppRun.idleUntil(1_000) { false }
        upload.findViewById<EditText>(R.id.receiptAmountInputText).setText("700")
        OrderRun.allowCamera()
        upload.findViewById<View>(R.id.addPhotoButton).performClick()
        AppRun.idleUntil(1_000) { false }
        val camera = shadowOf(upload).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera app writes its photo where the app's FileProvider uri ("pictures/...") points.
        val photo = java.io.File(upload.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES),
            camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        photo.outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertTrue(AppRun.idleUntil { upload.findViewById<View>(R.id.doneButton).isEnabled })
        upload.findViewById<View>(R.id.doneButton).performClick()
        assertTrue(AppRun.idleUntil { upload.isFinishing })
        assertEquals(700, server.order(5001)["_receipt"].asJsonObject["amount"].asInt)

        // Sliding with an item left unchecked names it and picks nothing up.
        val items = { OrderRun.views(pickUp, CheckBox::class.java) }
        assertTrue(AppRun.idleUntil { items().size == 2 })
        items().first().performClick()
        OrderRun.slide(pickUp, R.id.picked_up_swipe_button)
        assertTrue(AppRun.idleUntil { OrderRun.dialogTexts().any { it.contains("Raita") } })
        assertTrue(OrderRun.answer(home.getString(R.string.label_try_again)))
        assertEquals("Arrive", server.order(5001)["status"].asString)

        items().filterNot { it.isChecked }.forEach { it.performClick() }
        OrderRun.slide(pickUp, R.id.picked_up_swipe_button)
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))
        assertTrue(AppRun.idleUntil { server.order(5001)["status"].asString == "Picked up" })
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is EnRouteToDestinationFragment })
    }

    @Test
    fun aCMartOrderIsPickedUpFromItsBinsScreen() {
        server.assignOrder(5003, OrderRun.ALI)
        OrderRun.locate(31.4701, 74.2731)
        val home = AppRun.launch { it is HomeActivity }.last()
        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is EnRouteToPickUpFragment })
        OrderRun.slide(OrderRun.taskScreen(home)!!.requireView(), R.id.arrivedSwipeButton)
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))

        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is GroceryOrderPickUpFragment })
        val pickUp = OrderRun.taskScreen(home)!!.requireView()
        assertTrue(AppRun.idleUntil { AppRun.visibleTexts(home).any { it.contains("A-12") } })
        OrderRun.slide(pickUp, R.id.picked_up_swipe_button)
        assertTrue(OrderRun.answer(home.getString(R.string.yes)))
        assertTrue(AppRun.idleUntil { server.order(5003)["status"].asString == "Picked up" })
    }

    @Test
    fun aPendingOrderWaitsOnItsOwnScreenWithChatAtHand() {
        server.assignOrder(5002, OrderRun.ALI)
        server.order(5002).addProperty("status", "Pending")
        val home = AppRun.launch { it is HomeActivity }.last()

        assertTrue(AppRun.idleUntil { OrderRun.taskScreen(home) is PendingOrderFragment })
        val pending = OrderRun.taskScreen(home)!!.requireView()
        assertTrue(AppRun.visibleTexts(home).any { it.contains("DRV-5002") })
        assertFalse(pending.findViewById<SlideToActView>(R.id.arrived_swipe_button).isEnabled)
        pending.findViewById<View>(R.id.liveChatButton).performClick()
        assertEquals(ChatSupportActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
