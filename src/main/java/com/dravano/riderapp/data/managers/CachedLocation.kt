/*
 * Holds one location fix as a time in epoch milliseconds plus latitude and longitude.
 */
package com.dravano.riderapp.data.managers

import android.location.Location
import java.util.Calendar

data class CachedLocation(
        val date: Long,
        val latitude: Double,
        val longitude: Double
) {
    /**
     * Stamps the fix with the current device time, not with the time stored in the Location.
     */
    constructor(location: Location) : this(
            Calendar.getInstance().timeInMillis,
            location.latitude,
            location.longitude
    )
}
