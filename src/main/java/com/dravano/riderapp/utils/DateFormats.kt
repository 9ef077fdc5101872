/*
 * Shared date pattern strings, from a bare two-digit day to a full weekday, day, month and year.
 */
package com.dravano.riderapp.utils

object DateFormats {
    const val MONTH_YEAR = "MMM yyyy"
    const val MONTH = "MMMM"
    const val DAY_MONTH_YEAR = "dd MMM yyyy"
    const val DAY_MONTH = "dd MMM"
    const val DAY_ONLY = "dd"
    const val SHIFT_DATE = "EEEE, dd MMM yyyy"
    const val SHORT_SHIFT_DATE = "EEE, dd MMM yyyy"
}
