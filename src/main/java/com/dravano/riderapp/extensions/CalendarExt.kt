/*
 * Converts Calendar time to and from whole seconds and moves a Calendar in place to the start,
 * midpoint or end of its day, or forward by seconds. It also reads the Calendar's local date in
 * the system zone.
 */
package com.dravano.riderapp.extensions

import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/**
 * Integer division truncates, so 1999 ms reads as 1 s, and a set after a get can lose up to 999
 * ms.
 */
var Calendar.timeInSeconds: Long
    get() = timeInMillis.toSeconds
    set(timeInSeconds) {
        timeInMillis = timeInSeconds.toMillis
    }

// Callers use both forms (timeInSeconds and get/setTimeInSeconds()).
@JvmName("timeInSecondsOf")
fun Calendar.getTimeInSeconds(): Long = timeInSeconds

@JvmName("putTimeInSeconds")
fun Calendar.setTimeInSeconds(seconds: Long) {
    timeInSeconds = seconds
}

val Long.toSeconds: Long
    get() = this / 1000

val Long.toMillis: Long
    get() = this * 1000

fun Calendar.toDayStart() {
    set(Calendar.HOUR_OF_DAY, getActualMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}

/**
 * With a maximum hour of 23 this sets 23 / 2 = 11, which gives 11:00:00.000.
 */
fun Calendar.toDayMid() {
    set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY) / 2)
    set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}

fun Calendar.toDayEnd() {
    set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
}

/**
 * Mutates and returns the receiver, and a negative n moves the time backward.
 */
fun Calendar.nSecondsFromNow(n: Int): Calendar {
    add(Calendar.SECOND, n)
    return this
}

/**
 * The system default zone is used, so the same instant can give a different date on a device set
 * to another zone.
 */
val Calendar.leaveLocalDate: LocalDate
    get() = time.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
