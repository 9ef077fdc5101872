package com.dravano.riderapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.services.AppForegroundServices
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LoginActivity
import com.dravano.riderapp.view.fragments.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.TimeUnit
import stubserver.StubServer

/**
 * The home, shift and location jobs run against a stub server of their own (the shared one keeps
 * what earlier tests changed), with the GPS fed through Android's LocationManager.
 */
internal class ShiftRun {
    val server: StubServer = StubServer.start(0).also { AppRun.provide(PreferencesRepository::class.java).setBaseUrl(it.url()) }
    private val ended = mutableListOf<() -> Unit>({ server.stop() })

    init {
        // The rider has let the app draw over other apps, so Home asks nothing on opening.
        ShadowSettings.setCanDrawOverlays(true)
        // A phone names the app's process after its package; Robolectric leaves the name empty, and
        // WorkManager runs work at once only in the app's own process.
        AppRun.app.applicationInfo.processName = AppRun.app.packageName
        // Each test is a new start of the app; WorkManager keeps its instance in static fields, so
        // one an earlier test's app made is replaced by one of this app, as a new process would.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(AppRun.app, Configuration.Builder().build())
        // The phone is online: its network is validated internet, which WorkManager's network
        // constraint asks for.
        val connectivity = AppRun.app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    fun end() = ended.reversed().forEach { runCatching(it) }

    /** Logs the rider in (the second seed rider without the OTP and contacts steps) and opens Home from the launcher. */
    fun launchHome(phone: String, pin: String): HomeActivity {
        if (phone == SARA) server.rider(phone).apply { addProperty("_otp_on_login", false); addProperty("contacts_file_exists", true) }
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login(phone, pin) }.success)
        return AppRun.launch { it is HomeActivity || it is LoginActivity }.last() as HomeActivity
    }

    /** Starts an activity the app asked for, as Android would. */
    fun <T : Activity> open(intent: Intent?): T {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup()
        ended += { controller.pause().stop().destroy() }
        return controller.get()
    }

    /** The next activity [from] started within a few seconds, or null. */
    fun nextStarted(from: Activity): Intent? {
        var next: Intent? = null
        AppRun.idleUntil(5_000) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** Runs the location service the app asked Android to start (as Android does). */
    fun runLocationService(): AppForegroundServices {
        val intent = generateSequence { shadowOf(AppRun.app).nextStartedService }
            .first { it.component?.className == AppForegroundServices::class.java.name }
        val controller: ServiceController<AppForegroundServices> = Robolectric.buildService(AppForegroundServices::class.java, intent).create()
        ended += { controller.destroy() }
        return controller.get()
    }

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
        const val ALI = "03001234567"
        const val SARA = "03007654321"
    }
}

/** What the Tasks tab of Home shows. */
internal val HomeActivity.task: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.content) as? HomeFragment)?.currentFragment

/** The dialog on top, among the activity's fragments and theirs. */
internal fun FragmentActivity.shownDialog(): DialogFragment? {
    fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(supportFragmentManager.fragments).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
}

/** The shown views with this id under [root]. */
internal fun views(root: View, id: Int): List<View> =
    (if (root.id == id && root.isShown) listOf(root) else emptyList()) +
        ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), id) } } ?: emptyList())

/** The texts of the dialog on top. */
internal fun FragmentActivity.dialogTexts(): List<String> {
    fun walk(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
    return shownDialog()?.dialog?.window?.decorView?.let(::walk).orEmpty()
}

internal fun DialogFragment.click(id: Int) = requireDialog().findViewById<View>(id).performClick()

internal fun assertStarted(screen: Class<*>, intent: Intent?) = assertEquals(screen.name, intent?.component?.className)
