// Stand-in for play-services-location's FusedLocationProviderClient (see LocationRequest.kt for
// why): location updates and the last fix come from LocationManager's GPS provider.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Calls [callback] with each GPS fix, on [looper] (the calling thread's, or the main one, when
     * null), at most once per request.fastestInterval. Asking again with the same callback
     * replaces its earlier request. Without location permission LocationManager throws
     * SecurityException.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        removeLocationUpdates(callback)
        val listener = LocationListener { callback.onLocationResult(LocationResult(it)) }
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, request.fastestInterval, 0f, listener,
            looper ?: Looper.myLooper() ?: Looper.getMainLooper()
        )
        listeners[callback] = listener
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    /** The last GPS fix LocationManager knows; the task's result is null when there is none. */
    val lastLocation: Task<Location>
        get() = Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))

    companion object {
        /** Requests are keyed by callback across clients, so any client can remove one. */
        private val listeners = HashMap<LocationCallback, LocationListener>()
    }
}
