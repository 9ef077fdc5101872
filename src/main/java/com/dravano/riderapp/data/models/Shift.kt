/*
 * Holds a rider shift parsed from JSON by Gson, with all times as seconds since the epoch. The
 * Calendar getters and time checks convert between seconds and Calendar through the timeInSeconds
 * extension. status and availableSlots are the only mutable fields, and canTake reads both
 * together with the fixed fields and the current clock.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.enums.ShiftStatus
import com.dravano.riderapp.extensions.timeInSeconds
import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class Shift(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("hotspot_id")
    val hotspotId: Long = 0L,
    @SerializedName("hotspot_name")
    val hotspotName: String = "",
    @SerializedName("start_at")
    val startTime: Long = 0L,
    @SerializedName("close_at")
    val endTime: Long = 0L,
    @SerializedName("expiry_date")
    val expiryTime: Long = 0L,
    @SerializedName("is_active")
    val isActive: Boolean = true,
    @SerializedName("is_published")
    val isPublished: Boolean = false,
    @SerializedName("category")
    val category: ShiftCategory = ShiftCategory.NORMAL,
    @SerializedName("slots")
    val totalSlots: Int = 0,
    @SerializedName("available_slots")
    var availableSlots: Int = 0,
    @SerializedName("is_dropped")
    val isDropped: Boolean = false,

    @SerializedName("status")
    var status: ShiftStatus? = if (isActive) {
        /**
         * The default status follows isActive, so an inactive shift built without an explicit
         * status starts as UNKNOWN.
         */
        ShiftStatus.ACTIVE
    } else {
        ShiftStatus.UNKNOWN
    }
) {
    // A new Calendar is built on every read, so callers can change it without touching the shift;
    // startTime is read as seconds.
    val startTimeCalendar: Calendar
        get() = Calendar.getInstance().also {
            it.timeInSeconds = startTime
        }

    val endTimeCalendar: Calendar
        get() = Calendar.getInstance().also {
            it.timeInSeconds = endTime
        }

    /**
     * check if shift is passed or not
     */
    fun isPassed(): Boolean {
        // The comparison is strict, so a shift whose endTime equals the current second is not yet
        // passed.
        return endTime < Calendar.getInstance().timeInSeconds
    }

    /**
     * check if shift is taken or not
     */
    val isTaken: Boolean get() {
        // Only TAKEN and STARTED count as taken; ASSIGNED does not.
        return status == ShiftStatus.TAKEN || status == ShiftStatus.STARTED
    }

    /**
     * check if shift is can take or not
     */
    fun canTake(): Boolean {
        val currentTimeInSeconds = Calendar.getInstance().timeInSeconds
        // All four checks must hold: published, status null, ACTIVE or ASSIGNED, now strictly
        // before expiryTime, and at least one free slot; e.g. availableSlots 0 rejects.
        return this.isPublished &&
                (this.status == null || this.status == ShiftStatus.ACTIVE || this.status == ShiftStatus.ASSIGNED) &&
                currentTimeInSeconds < this.expiryTime &&
                this.availableSlots > 0
    }
}
