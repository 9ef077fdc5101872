/*
 * Splits the server's time_left string, read as hours:minutes:seconds, into its parts or a total
 * count of seconds.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

class PauseShiftData {
    @SerializedName("time_left")
    var timeLeft: String? = "0:0:0"

    /**
     * Each getter splits the string again on every read; a null timeLeft gives 0.
     */
    val timeLeftHours: Int
        get() {
            return timeLeft?.split(":")?.get(0)?.toInt() ?: 0
        }

    val timeLeftMinutes: Int
        get() {
            return timeLeft?.split(":")?.get(1)?.toInt() ?: 0
        }

    val timeLeftSeconds: Int
        get() {
            return timeLeft?.split(":")?.get(2)?.toInt() ?: 0
        }

    /**
     * Example: "1:30:15" gives 3600 + 1800 + 15 = 5415 seconds; a null timeLeft falls back to
     * three zeros.
     */
    val timeLeftInOnlySeconds: Long get() {
        val timeInList = timeLeft?.split(":")?.map { it.toLong() } ?: listOf(0L, 0L, 0L)
        return timeInList[0] * 3600 + timeInList[1] * 60 + timeInList[2]
    }
}
