package com.dravano.riderapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.repositories.PreferencesRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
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

    /** Activities an earlier test launched; their subscriptions to app-wide buses end with them. */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()

    /**
     * Points the app's base-URL setting at the stub server (back at its seed data), with location
     * on and allowed.
     */
    fun setUp() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        if (::server.isInitialized) server.stop()
        server = StubServer.start(0)
        provide(PreferencesRepository::class.java).setBaseUrl(server.url())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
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
            .setup().also { launched += it }.get()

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
    fun visibleTexts(activity: Activity): List<String> {
        fun walk(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
        return walk(activity.window.decorView)
    }
}
