/*
 * Converts a Location's coordinates through LocationUtils.getLatLong.
 */
package com.dravano.riderapp.extensions

import android.location.Location

import com.dravano.riderapp.utils.LocationUtils

fun Location.latLng() = LocationUtils.getLatLong(latitude, longitude)
