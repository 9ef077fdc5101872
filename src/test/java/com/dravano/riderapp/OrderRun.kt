package com.dravano.riderapp

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dravano.riderapp.data.models.OrderSummary
import com.dravano.riderapp.data.repositories.DatabaseRepository
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.services.FCMEventService
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.fragments.DeliverySummaryFragment
import com.dravano.riderapp.view.fragments.EnRouteToDestinationFragment
import com.dravano.riderapp.view.fragments.HomeFragment
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import com.google.firebase.messaging.RemoteMessage
import kotlin.concurrent.thread
import stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the order jobs share: a logged-in rider, the rider's location and pushes as Firebase hands them on. */
object OrderRun {
    const val ALI = "03001234567"
    const val SARA = "03007654321"

    /** AppRun.setUp, then the server's state is [arranged] and the rider logs in. */
    fun setUp(phone: String = ALI, arranged: (StubServer) -> Unit = {}) {
        AppRun.setUp()
        arranged(AppRun.server)
        login(phone)
    }

    /** The rider lets the app use the camera (it asks for storage with it). */
    fun allowCamera() = shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Logs a seed rider in (Sara with the OTP the server sends her). */
    fun login(phone: String = ALI) = runBlocking {
        val users = AppRun.provide(UserRepository::class.java)
        assertTrue(users.login(phone, if (phone == ALI) "1234" else "4321").success)
        if (phone == SARA) assertTrue(users.verifyLoginOtp(SARA, AppRun.server.lastOtp(SARA)).success)
    }

    /** A GPS fix, handed to the repository the way the location service does. */
    fun locate(latitude: Double, longitude: Double) {
        AppRun.provide(LocationRepository::class.java).postLocationUpdates(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        })
        AppRun.idleUntil { AppRun.provide(LocationRepository::class.java).location.value?.latitude == latitude }
    }

    /** Delivers a push as Firebase does: to the app's messaging service, on a background thread. */
    fun push(data: Map<String, String>) {
        AppRun.settle()
        val service = Robolectric.buildService(FCMEventService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })
        thread { service.onMessageReceived(message) }.join()
        AppRun.idleUntil(2_000) { false }
    }

    /** The activities and services the app has started since the last call. */
    fun startedActivities(): List<Intent> = generateSequence { shadowOf(AppRun.app).nextStartedActivity }.toList()
    fun startedServices(): List<Intent> = generateSequence { shadowOf(AppRun.app).nextStartedService }.toList()

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T = AppRun.start(intent) as T

    /** The texts of the dialog on screen, if any. */
    fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return AppRun.texts(dialog.window!!.decorView)
    }

    /** Clicks the button with this word in the dialog on screen; false when none comes up. */
    fun answer(word: String): Boolean {
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == word && view.isClickable -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var button: View? = null
        AppRun.idleUntil(5_000) {
            button = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { find(it.window!!.decorView) }
            button != null
        }
        button?.performClick() ?: return false
        AppRun.idleUntil(500) { false }
        return true
    }

    /** The screen the Home tab shows for the current task. */
    fun taskScreen(home: Activity): Fragment? = (home as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<HomeFragment>().firstOrNull()?.childFragmentManager?.fragments?.lastOrNull { it.isAdded }

    /** Clicks the view with this id in the dialog on screen; false when it isn't there. */
    fun clickDialogView(id: Int): Boolean {
        val view = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) ?: return false
        view.performClick()
        return true
    }

    /** Completes the slider once it is enabled. */
    fun slide(screen: View, id: Int) {
        val slider = screen.findViewById<SlideToActView>(id)
        assertTrue(AppRun.idleUntil { slider.isEnabled })
        slider.performSwipeClick()
    }

    /**
     * Ali has picked the order up and rides to its customer at [latitude], [longitude]: Home shows the way there, he
     * marks his arrival and gets the delivery summary. Returns Home and the summary's view.
     */
    fun arriveAtCustomer(orderId: Long, latitude: Double, longitude: Double): Pair<Activity, View> {
        val server = AppRun.server
        server.assignOrder(orderId, ALI)
        server.order(orderId).addProperty("status", "Picked up")
        server.order(orderId).addProperty("_picked_at", System.currentTimeMillis() / 1000)
        locate(latitude, longitude)
        val home = AppRun.launch { it is HomeActivity }.last()
        assertTrue(AppRun.idleUntil { taskScreen(home) is EnRouteToDestinationFragment })
        slide(taskScreen(home)!!.requireView(), R.id.arrivedSwipeButton)
        assertTrue(answer(home.getString(R.string.yes)))
        assertTrue(AppRun.idleUntil { server.order(orderId)["status"].asString == "Arrived for delivery" })
        assertTrue(AppRun.idleUntil { taskScreen(home) is DeliverySummaryFragment })
        return home to taskScreen(home)!!.requireView()
    }

    /** The views of a type shown under [root]. */
    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) && root.isShown -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The order's row in the app's Room database (read off the main thread, as Room asks). */
    fun row(orderId: Long): OrderSummary? {
        var summary: OrderSummary? = null
        thread { summary = AppRun.provide(DatabaseRepository::class.java).orderSummaryDao().findById(orderId) }.join()
        return summary
    }
}
