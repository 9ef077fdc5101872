package com.dravano.riderapp

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.services.AppForegroundServices
import com.dravano.riderapp.view.activities.ErrorOverlayActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LocationRequestOverlayActivity
import com.dravano.riderapp.view.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The session guard logs the rider out to the Login screen. */
@RunWith(AppTestRunner::class)
class SessionGuardTest {
    private val prefs get() = AppRun.provide(PreferencesRepository::class.java)
    private val locationManager get() = AppRun.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() = AppRun.setUp()

    private fun home(): HomeActivity {
        GettingIn.logIn("03001234567", "1234")
        return AppRun.launch { it is HomeActivity || it is LoginActivity }.last() as HomeActivity
    }

    @Test
    fun aSessionTheServerRefusesLogsTheRiderOut() {
        val home = home()

        prefs.setAuthUserToken("a-token-the-server-never-issued")
        AppRun.provide(TasksRepository::class.java).fetchAssignedTasksV2()

        var loginOpened = false
        assertTrue(AppRun.idleUntil {
            generateSequence { shadowOf(home).nextStartedActivity }
                .forEach { if (it.component?.className == LoginActivity::class.java.name) loginOpened = true }
            loginOpened && !prefs.isUserAuthenticated()
        })
    }

    @Test
    fun aMockedLocationLogsTheRiderOutThroughTheErrorScreen() {
        val home = home()
        // The system starts the location service Home asked for; a fake fix then reaches it.
        AppRun.service(AppForegroundServices::class.java)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.5204
            longitude = 74.3587
            time = System.currentTimeMillis()
            isMock = true
        })

        val overlay = GettingIn.started(home, ErrorOverlayActivity::class.java)
        assertTrue(overlay.getString(R.string.info_message_force_logout_mocked_location) in AppRun.visibleTexts(overlay))
        overlay.findViewById<View>(R.id.action_button).performClick()
        GettingIn.started(overlay, LoginActivity::class.java)
        assertFalse(prefs.isUserAuthenticated())
        assertEquals("LS", AppRun.server.rider("03001234567")["_fair_usage_violation"].asString)
    }

    @Test
    fun locationTurnedOffAtHomeLogsOutAndLoginSaysWhy() {
        val home = home()
        shadowOf(locationManager).setLocationEnabled(false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(home)
            callActivityOnResume(home)
        }

        val login = GettingIn.started(home, LoginActivity::class.java)
        assertFalse(prefs.isUserAuthenticated())
        val dialog = GettingIn.dialogWith(login.getString(R.string.message_enable_location_permission))
        dialog.findViewById<View>(R.id.positive_button).performClick()
        assertNull(prefs.getFairUsageViolation())
        // Location is still off, so the location screen follows.
        GettingIn.started(login, LocationRequestOverlayActivity::class.java)
    }
}
