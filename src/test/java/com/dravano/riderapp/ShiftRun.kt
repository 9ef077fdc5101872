package com.dravano.riderapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.services.AppForegroundServices
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LoginActivity
import com.dravano.riderapp.view.fragments.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubserver.StubServer

/** The home, shift and location jobs, with the GPS fed through Android's LocationManager. */
internal class ShiftRun {
    val server: StubServer get() = AppRun.server

    /** Logs the rider in (the second seed rider without the OTP and contacts steps) and opens Home from the launcher. */
    fun launchHome(phone: String, pin: String): HomeActivity {
        if (phone == SARA) server.rider(phone).apply { addProperty("_otp_on_login", false); addProperty("contacts_file_exists", true) }
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login(phone, pin) }.success)
        return AppRun.launch { it is HomeActivity || it is LoginActivity }.last() as HomeActivity
    }

    /** Starts an activity the app asked for, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent?): T = AppRun.start(intent!!) as T

    /** The next activity [from] started within a few seconds, or null. */
    fun nextStarted(from: Activity): Intent? {
        var next: Intent? = null
        AppRun.idleUntil(5_000) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** Runs the location service the app asked Android to start (as Android does). */
    fun runLocationService(): AppForegroundServices = AppRun.service(AppForegroundServices::class.java)

    /** A GPS fix, as the device's GPS delivers it: the app asks for one every 15 s at most. */
    fun fix(latitude: Double, longitude: Double, mock: Boolean = false) {
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos(); isMock = mock
        }
        shadowOf(AppRun.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        AppRun.idleUntil(300) { false }
    }

    companion object {
        const val ALI = OrderRun.ALI
        const val SARA = OrderRun.SARA
    }
}

/** What the Tasks tab of Home shows. */
internal val HomeActivity.task: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.content) as? HomeFragment)?.currentFragment

/** The dialog on top, among the activity's fragments and theirs. */
internal fun FragmentActivity.shownDialog(): DialogFragment? = ScreenRun.dialogs(this).lastOrNull()

/** The shown views with this id under [root]. */
internal fun views(root: View, id: Int): List<View> =
    (if (root.id == id && root.isShown) listOf(root) else emptyList()) +
        ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), id) } } ?: emptyList())

/** The texts of the dialog on top. */
internal fun FragmentActivity.dialogTexts(): List<String> = ScreenRun.dialogTexts(this)

internal fun DialogFragment.click(id: Int) = requireDialog().findViewById<View>(id).performClick()

internal fun assertStarted(screen: Class<*>, intent: Intent?) = assertEquals(screen.name, intent?.component?.className)
