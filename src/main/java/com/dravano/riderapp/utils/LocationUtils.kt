/*
 * Turns nullable coordinates into LatLng values and answers proximity questions such as hotspot
 * reach and arrival geofence. It treats a latitude or longitude of exactly 0.0 as missing. For
 * each check it builds two throwaway Location objects and compares Location.distanceTo, in meters,
 * against a radius. It also reports whether device location is switched on and whether a fix came
 * from a mock provider. The object holds no mutable state, so calls can be made in any order.
 */
package com.dravano.riderapp.utils

import android.content.Context
import android.location.Location
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.dravano.riderapp.data.models.Place
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

object LocationUtils {
    /**
     * The provider string only labels the temporary Location objects built for distance math; it
     * does not change the distances computed.
     */
    private const val DEFAULT_LOCATION_PROVIDER = "FUSED"
    /**
     * Default radius in meters shared by both hasReachedNearestHotSpot overloads.
     */
    const val MINIMUM_DISTANCE_TO_REACH_HOTSPOT: Float = 500f

    /**
     * Yields null if the place, or either of its coordinates, is null or exactly 0.0, so the elvis
     * fallbacks below are never used. Example: a place at (12.9, 0.0) gives null.
     */
    fun getLatLong(place: Place?): LatLng? {
        return if (isValidLocation(place?.latitude, place?.longitude))
            LatLng(place?.latitude ?: 0.0, place?.longitude ?: 0.0)
        else null
    }

    /**
     * On KitKat and later the LOCATION_MODE setting decides, and a missing setting counts as
     * disabled. On older versions any non-empty allowed-providers string counts as enabled.
     */
    fun isLocationEnabled(context: Context): Boolean {
        var locationMode = 0
        var locationProviders: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            locationProviders = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    fun getLatLong(latitude: Double?, longitude: Double?): LatLng? {
        return if (isValidLocation(latitude, longitude))
            LatLng(latitude ?: 0.0, longitude ?: 0.0)
        else null
    }

    /**
     * A point lying exactly on the equator or the prime meridian is rejected. For example (0.0,
     * 77.5) is invalid here.
     */
    private fun isValidLocation(latitude: Double?, longitude: Double?): Boolean {
        return latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0
    }

    /**
     * Public LatLng form of the same rule: null, or a zero latitude or longitude, is invalid.
     */
    fun isValidLocation(latLng: LatLng?): Boolean {
        return latLng != null && latLng.latitude != 0.0 && latLng.longitude != 0.0
    }

    /**
     * Extends the line P1→P2 past P2. It takes the heading from P1 to P2, then moves
     * distanceInMeter further along that heading starting at P2. Example: if P2 is due north of P1
     * (heading 0°) and the distance is 100, the result is 100 m north of P2.
     */
    fun addBufferToPolygon(
        LatLngP1: LatLng,
        LatLngP2: LatLng,
        distanceInMeter: Double
    ): LatLng {
        val heading = SphericalUtil.computeHeading(LatLngP1, LatLngP2)
        return SphericalUtil.computeOffset(LatLngP2, distanceInMeter, heading)
    }

    /**
     * Gives false when either point is null. The comparison is inclusive, so a distance of exactly
     * 500 m with the default radius counts as reached.
     */
    fun hasReachedNearestHotSpot(
        currentLatLng: LatLng?,
        hotSpotLatLng: LatLng?,
        minDistanceOfHotSpot: Float = MINIMUM_DISTANCE_TO_REACH_HOTSPOT
    ): Boolean {
        currentLatLng?.let { mCurrentLatLng ->
            hotSpotLatLng?.let { mHotSpotLatLng ->
                val currentLocation = Location(DEFAULT_LOCATION_PROVIDER)
                    .apply {
                        latitude = mCurrentLatLng.latitude
                        longitude = mCurrentLatLng.longitude
                    }

                val hotspotLatLng = Location(DEFAULT_LOCATION_PROVIDER)
                    .apply {
                        latitude = mHotSpotLatLng.latitude
                        longitude = mHotSpotLatLng.longitude
                    }

                if (currentLocation.distanceTo(hotspotLatLng) <= minDistanceOfHotSpot) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Checks run in this order. A null place gives true. A null or non-positive radius gives true,
     * even when the current position is null. Otherwise a null current position gives false.
     * Otherwise the result is distance ≤ radius; for example, radius 50 with a distance of 49.9
     * gives true.
     */
    fun canMarkArrival(
        placeLatLng: LatLng?,
        currentLatLng: LatLng?,
        geoFenceRadius: Float?
    ): Boolean {
        placeLatLng?.let { mPlaceLatLng ->
            val mGeoFenceRadius = geoFenceRadius ?: 0f
            if (mGeoFenceRadius <= 0f) return true

            currentLatLng?.let { mCurrentLatLng ->
                val placeLocation = Location(DEFAULT_LOCATION_PROVIDER)
                    .apply {
                        latitude = mPlaceLatLng.latitude
                        longitude = mPlaceLatLng.longitude
                    }

                val currentLocation = Location(DEFAULT_LOCATION_PROVIDER)
                    .apply {
                        latitude = mCurrentLatLng.latitude
                        longitude = mCurrentLatLng.longitude
                    }

                return currentLocation.distanceTo(placeLocation) <= mGeoFenceRadius
            }
            return false
        }
        // No place or no geofence radius means arrival is not restricted
        return true
    }

    fun isMockedLocation(location: Location): Boolean {
        return location.isFromMockProvider
    }

    /**
     * Location.distanceBetween writes the distance in meters into results[0]. A one-element array
     * is enough because bearings are only written when the array is longer.
     */
    fun distanceBetween(
        latitudeA: Double,
        longitudeA: Double,
        latitudeB: Double,
        longitudeB: Double
    ): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            latitudeA,
            longitudeA,
            latitudeB,
            longitudeB,
            results
        )
        return results.firstOrNull() ?: 0f
    }

    /**
     * Overload for callers that already have a distance. It uses the same inclusive rule: 500.0
     * gives true and 500.1 gives false with the default radius.
     */
    fun hasReachedNearestHotSpot(
        distanceInMeter: Double,
        minDistanceOfHotSpot: Float = MINIMUM_DISTANCE_TO_REACH_HOTSPOT
    ): Boolean {
        return distanceInMeter <= minDistanceOfHotSpot
    }

}
