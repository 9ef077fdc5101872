// Stand-in for play-services-location's LocationServices and SettingsClient (see LocationRequest.kt
// for why): the settings check reads LocationManager's providers.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext)

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient(context.applicationContext)
}

class SettingsClient internal constructor(private val context: Context) {

    /**
     * Succeeds when the device's location settings can serve the requests: the GPS provider is on
     * for a PRIORITY_HIGH_ACCURACY request, and GPS or network otherwise. Else it fails with a
     * ResolvableApiException whose resolution opens the system location settings.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val satisfied = if (request.requests.any { it.priority == LocationRequest.PRIORITY_HIGH_ACCURACY }) gps
        else gps || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (satisfied) return Tasks.forResult(LocationSettingsResponse())
        val resolution = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        return Tasks.forException(
            ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are off", resolution))
        )
    }
}
