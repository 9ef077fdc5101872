/*
 * Sets up one high-accuracy location request, asking for updates every 30 seconds and accepting
 * them as often as every 15 seconds. It also creates the fused location client for the given
 * context. checkLocationSettings builds its settings check from that same request. As a result,
 * the device is checked against exactly the interval and priority used here.
 */
package com.dravano.riderapp.helper

import android.content.Context
import com.dravano.riderapp.utils.PermissionUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

/**
 * Single entry class for FusedLocationProviderClient -> Location updates.
 * The fastest interval is half of the average interval.
 */
class FusedLocationProvider(val context: Context) {

    val locationRequest = LocationRequest().apply {

        interval = AVERAGE_UPDATE_INTERVAL

        fastestInterval = FASTEST_UPDATE_INTERVAL

        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    fun hasLocationPermission(context: Context) = PermissionUtils.hasLocationPermission(context)


    /**
     * Wraps locationRequest in a LocationSettingsRequest and returns the settings client's Task
     * without waiting on it. The caller must attach listeners to learn whether the settings
     * satisfy the request.
     */
    fun checkLocationSettings(context: Context): Task<LocationSettingsResponse> {
        return LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build().let { locationSettingsRequest ->
                    LocationServices.getSettingsClient(context)
                            .checkLocationSettings(locationSettingsRequest)
                }
    }


    companion object {
        /**
         * Values are in milliseconds. FASTEST_UPDATE_INTERVAL is derived as 30000 / 2 = 15000, so
         * it stays half the average interval if that value changes.
         */
        private const val AVERAGE_UPDATE_INTERVAL = 30000L
        private const val FASTEST_UPDATE_INTERVAL = AVERAGE_UPDATE_INTERVAL / 2
    }
}
