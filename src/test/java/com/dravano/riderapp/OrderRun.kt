package com.dravano.riderapp

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.services.FCMEventService
import com.google.firebase.messaging.RemoteMessage
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the order jobs share: a logged-in rider, the rider's location and pushes as Firebase hands them on. */
object OrderRun {
    const val ALI = "03001234567"
    const val SARA = "03007654321"

    /**
     * AppRun.setUp as on a phone for WorkManager: the app's process named after its package (WorkManager runs
     * work only in the default process), a validated network (its network constraint asks for one) and a
     * WorkManager of this test's application (its instance is static, and would keep the first test's); then the
     * rider logs in.
     */
    fun setUp(phone: String = ALI) {
        AppRun.setUp()
        AppRun.app.applicationInfo.processName = AppRun.app.packageName
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(AppRun.app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        val connectivity = AppRun.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        login(phone)
    }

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
        fun walk(view: View): List<String> = when {
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
        return walk(dialog.window!!.decorView)
    }
}
