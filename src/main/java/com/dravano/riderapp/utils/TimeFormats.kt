/*
 * Holds a date-format pattern for twelve-hour time with minutes and an AM/PM marker.
 */
package com.dravano.riderapp.utils

object TimeFormats {

    const val HOUR_MINUTE_AM = "hh:mm a"
}
