// Stand-in for play-services-location's com.google.android.gms.location API. The served AAR's fused
// provider works only through the Google Play services app, which Robolectric (and any phone
// without Play services) lacks, so this stand-in of the members the app calls hands on to Android's
// LocationManager instead (GPS_PROVIDER; a run feeds it through Robolectric's ShadowLocationManager).
// It replaces the play-services-location artifact. Written from this app's callers
// (helper/FusedLocationProvider, LoginActivity, services/AppForegroundServices).
package com.google.android.gms.location

/** How often and how precisely location updates are wanted. Times are in milliseconds. */
class LocationRequest {
    var interval = 3_600_000L

    /** Updates never come closer together than this. */
    var fastestInterval = 600_000L

    /** PRIORITY_HIGH_ACCURACY asks for GPS; the default, 102, is "balanced power and accuracy". */
    var priority = 102

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}
