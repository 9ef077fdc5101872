/*
 * Date extensions for formatting, Calendar conversion and day comparison, each returning a new
 * object instead of changing the receiver. formatAs uses a fresh English-locale formatter on each
 * call, while formatTo uses the device locale and a chosen time zone.
 */
@file:JvmName("DateTimeUtilsKt")

package com.dravano.riderapp.utils

import java.time.LocalDate
import java.time.ZoneId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Immutable functions for getting things done :), Date is a mutable Class!

fun Date.formatAs(format: String): String =
    SimpleDateFormat(format, Locale.ENGLISH).format(this)

fun Date.toCalendar(): Calendar {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal
}

infix fun Date.isSameDate(cmp: Date): Boolean {
    return DateTimeUtils.isDateSame(this.toCalendar(), cmp.toCalendar())
}

infix fun Date.isNotSameDate(cmp: Date): Boolean = !isSameDate(cmp)

/**
 * Gives midnight at the start of that day in the system default zone.
 */
fun LocalDate.toDate(): Date = Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())

fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}
