/*
 * Caps a fix's accuracy at an optional limit: one returns the smaller value (0 without a limit),
 * the other adds it to a radius.
 */
@file:JvmName("AppForegroundServicesKt")

package com.dravano.riderapp.services

import android.location.Location

fun Float.getLimitLocationAccuracy(locationAccuracyLimit: Float?): Float {
    locationAccuracyLimit ?: return 0f
    return if (locationAccuracyLimit > this) this else locationAccuracyLimit
}

fun Double.addCurrentLocationInAccuracy(location: Location, locationAccuracyLimit: Float?): Double {
    locationAccuracyLimit ?: return this
    return this + if (locationAccuracyLimit > location.accuracy) location.accuracy else locationAccuracyLimit
}
