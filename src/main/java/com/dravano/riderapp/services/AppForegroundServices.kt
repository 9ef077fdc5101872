package com.dravano.riderapp.services

import android.location.GnssStatus
import android.location.Location
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

open class AppForegroundServices {

    private val gnssStatusCallback by lazy { GnssStatusCallbackImpl() }

    private val locationCallback by lazy { LocationCallbackImpl() }

    /**
     * Inner, so onStopped can reach this instance's overridable promptLocationUpdates.
     */
    inner class GnssStatusCallbackImpl : GnssStatus.Callback() {
        @RequiresApi(Build.VERSION_CODES.N)
        override fun onStopped() {
            super.onStopped()
            promptLocationUpdates()
        }
    }

    /**
     * Not inner: it keeps no outer reference and writes only the shared companion location.
     */
    private class LocationCallbackImpl : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            locationResult?.let {
                onNewLocation(it.lastLocation)
            }
        }
    }

    // Invoked when GNSS stops reporting
    open fun promptLocationUpdates() {
    }

    companion object {
        /**
         * Volatile so callback-thread writes are seen by readers on other threads.
         */
        @Volatile
        var currentLocation: Location? = null
            private set

        fun onNewLocation(location: Location) {
            currentLocation = location
        }
    }
}
