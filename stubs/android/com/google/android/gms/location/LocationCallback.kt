// Stand-in for play-services-location's LocationCallback and LocationResult (see LocationRequest.kt
// for why): called with each new fix of a FusedLocationProviderClient request.
package com.google.android.gms.location

import android.location.Location

open class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {}
}

class LocationResult internal constructor(val lastLocation: Location)
