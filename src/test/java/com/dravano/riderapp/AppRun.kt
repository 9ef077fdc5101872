package com.dravano.riderapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.repositories.PreferencesRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer

/**
 * Runs the app as a phone would, against the stub rider server (stubs/server) on this machine.
 */
object AppRun {
    /** The stub server, started afresh from its seed by each setUp, so tests don't see each other's changes. */
    lateinit var server: StubServer
        private set

    val app: RiderApplication get() = RuntimeEnvironment.getApplication() as RiderApplication

    fun <T> provide(type: Class<T>): T = app.injector!!.provide(type)

    /** Ends the activities and services an earlier test started; their subscriptions to app-wide buses end with them. */
    private val ended = mutableListOf<() -> Unit>()

    /**
     * Ends what an earlier test started, starts the host afresh for this test's app (as a phone's
     * new process), and points the app's base-URL setting at the stub server (back at its seed
     * data), with the phone online, location on and allowed, and drawing over other apps allowed
     * (so Home asks nothing on opening).
     */
    fun setUp() {
        ended.forEach { runCatching(it) }
        ended.clear()
        newProcess()
        if (::server.isInitialized) server.stop()
        server = StubServer.start(0)
        provide(PreferencesRepository::class.java).setBaseUrl(server.url())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The host as a phone starts the app's process. Robolectric runs every test in one process:
     * what the libraries keep in static fields outlives the test whose app made it, and androidx.startup
     * started WorkManager and the process lifecycle for the first test's app only.
     */
    private fun newProcess() {
        // A phone names the process after the package; Robolectric leaves the name empty, and
        // WorkManager runs work only in the app's own process.
        app.applicationInfo.processName = app.packageName
        if (WorkManagerImpl.getInstance()?.applicationContext !== app) {
            listOf("sDelegatedInstance", "sDefaultInstance").forEach {
                WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
            WorkManager.initialize(app, Configuration.Builder().build())
            // The process lifecycle starts with no activity started, following this app's activities.
            val process = ProcessLifecycleOwner.get()
            mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true).forEach { (name, value) ->
                ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
            }
            ProcessLifecycleOwner::class.java.getDeclaredMethod("attach", Context::class.java).apply { isAccessible = true }.invoke(process, app)
        }
        // FileProvider keeps each authority's folders, and this test's files live elsewhere.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Online: validated internet (WorkManager's network constraint asks for it).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** Runs the main looper until [done] holds (background work finishes meanwhile). */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Waits until the app's calls to the server have settled (none for 300 ms), as a person's pause would. */
    fun settle() = idleUntil(5_000) { server.quietFor(300) }

    /**
     * Starts the app through its launcher intent and follows the activities it starts until
     * [reached] holds for the newest one; returns every activity started on the way.
     */
    fun launch(reached: (Activity) -> Boolean): List<Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val started = mutableListOf(start(intent))
        idleUntil {
            shadowOf(started.last()).nextStartedActivity?.let { started += start(it) }
            reached(started.last())
        }
        return started
    }

    /**
     * Starts the next activity of [type] the app asks for (a deep link resolves through the
     * manifest); activities of other types asked for meanwhile are passed over.
     */
    fun <T : Activity> next(type: Class<T>, timeoutMs: Long = 15_000): T {
        var found: android.content.Intent? = null
        idleUntil(timeoutMs) {
            found = generateSequence { shadowOf(app).nextStartedActivity }
                .onEach { it.component = it.component ?: it.resolveActivity(app.packageManager) }
                .firstOrNull { it.component?.className == type.name }
            found != null
        }
        return type.cast(start(found ?: throw AssertionError("${type.simpleName} was not started")))
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().also { ended += { it.pause().stop().destroy() } }.get()

    /** Runs the service of [type] the app asked Android to start, as Android does. */
    fun <T : android.app.Service> service(type: Class<T>): T {
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == type.name }
        return Robolectric.buildService(type, intent).create().also { ended += { it.destroy() } }.get()
    }

    /** The dialog shown last, once it shows the view [id]. */
    fun dialogWith(id: Int): android.app.Dialog {
        val shown = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id)?.isShown == true } }
        idleUntil { shown() != null }
        return shown() ?: throw AssertionError("No dialog shows ${app.resources.getResourceEntryName(id)}")
    }

    /** Taps the view [id] of the dialog shown last. */
    fun tapInDialog(id: Int) {
        dialogWith(id).findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The texts a person sees on the activity's screen. */
    fun visibleTexts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts a person sees under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
