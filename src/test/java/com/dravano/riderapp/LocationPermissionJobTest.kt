package com.dravano.riderapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import com.dravano.riderapp.services.AppForegroundServices
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LocationRequestOverlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The location overlay gets the location permissions and the location setting. */
@RunWith(AppTestRunner::class)
class LocationPermissionJobTest {
    private val locationManager get() = shadowOf(AppRun.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    private fun location(on: Boolean) = locationManager.run {
        setLocationEnabled(on)
        setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }

    /** The system's permission prompt, answered. */
    private fun answer(activity: Activity, grant: Boolean): List<String> {
        val asked = shadowOf(activity).lastRequestedPermission
        if (grant) shadowOf(AppRun.app).grantPermissions(*asked.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        return asked.requestedPermissions.toList()
    }

    @Before
    fun setUp() = AppRun.setUp()

    @Test
    fun onTheLoginScreenTheRiderAllowsLocationAndTurnsItOn() {
        shadowOf(AppRun.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        location(false)
        val overlay = AppRun.launch { it is LocationRequestOverlayActivity }.last()

        GettingIn.dialog().findViewById<View>(R.id.btnPositive).performClick()
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), answer(overlay, true))

        // "Allow all the time" is declined at first; the screen offers the button again.
        val background = overlay.getString(R.string.title_background_location_access)
        GettingIn.dialogWith(background).findViewById<View>(R.id.btnNegative).performClick()
        AppRun.idleUntil(500) { false }
        assertTrue(overlay.getString(R.string.title_location_permission_denied) in AppRun.visibleTexts(overlay))
        overlay.findViewById<View>(R.id.allow_location_access_button).performClick()
        GettingIn.dialogWith(background).findViewById<View>(R.id.btnPositive).performClick()
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), answer(overlay, true))

        AppRun.idleUntil(500) { false }
        assertTrue(overlay.getString(R.string.title_location_services_disabled) in AppRun.visibleTexts(overlay))
        assertFalse(overlay.isFinishing)
        location(true)
        shadowOf(overlay).callOnActivityResult(LocationRequestOverlayActivity.REQUEST_CODE_LOCATION_SETTING, Activity.RESULT_OK, null)
        assertTrue(AppRun.idleUntil { overlay.isFinishing })
    }

    @Test
    fun locationTurnedOffDuringWorkIsAskedBackAndTrackingGoesOn() {
        GettingIn.logIn("03001234567", "1234")
        val home = AppRun.launch { it is HomeActivity }.last()
        AppRun.service(AppForegroundServices::class.java)

        location(false)
        locationManager.simulateGnssStatusStopped()
        val overlay = GettingIn.started(home, LocationRequestOverlayActivity::class.java)
        assertTrue(overlay.findViewById<View>(R.id.log_out_button).isShown)

        location(true)
        shadowOf(AppRun.app).clearStartedServices()
        shadowOf(overlay).callOnActivityResult(LocationRequestOverlayActivity.REQUEST_CODE_LOCATION_SETTING, Activity.RESULT_OK, null)
        assertTrue(AppRun.idleUntil { overlay.isFinishing })
        assertEquals(AppForegroundServices::class.java.name, shadowOf(AppRun.app).nextStartedService.component!!.className)
    }
}
