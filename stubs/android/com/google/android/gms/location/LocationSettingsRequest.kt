// Stand-in for play-services-location's LocationSettingsRequest and LocationSettingsResponse (see
// LocationRequest.kt for why): the requests a SettingsClient check must serve, and its success.
package com.google.android.gms.location

class LocationSettingsRequest private constructor(internal val requests: List<LocationRequest>) {

    class Builder {
        private val requests = mutableListOf<LocationRequest>()

        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }

        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse internal constructor()
