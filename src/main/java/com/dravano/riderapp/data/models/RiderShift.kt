/*
 * Holds one rider's assignment to a shift: Gson fills it from JSON through the serialized names,
 * and Android passes it between components as a Parcelable. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order and with the same types, or
 * later fields decode as garbage. Start and end times are seconds, turned into Calendar objects
 * through the timeInSeconds extension, and canStart compares them with the current time.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.dravano.riderapp.data.enums.ShiftStatus
import com.dravano.riderapp.data.enums.ShiftType
import com.dravano.riderapp.extensions.timeInSeconds
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * The status default is derived from isActive, so a shift built with isActive false and no
 * explicit status gets UNKNOWN rather than ACTIVE.
 */
data class RiderShift(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("shift")
    val shiftId: Long = 0,

    @SerializedName("rider")
    val riderId: Long = 0,

    @SerializedName("area_id")
    val hotspotId: Long = 0,

    @SerializedName("area_name")
    val hotspotName: String = "",

    @SerializedName("start_at")
    val startTime: Long = 0,

    @SerializedName("close_at")
    val endTime: Long = 0,

    @SerializedName("expiry_date")
    val expiryTime: Long = 0,

    @SerializedName("is_active")
    val isActive: Boolean = true,

    @SerializedName("slots")
    val totalSlots: Int = 0,

    @SerializedName("category")
    val category: ShiftCategory = ShiftCategory.NORMAL,

    @SerializedName("is_dropped")
    var isDropped: Boolean = false,

    @SerializedName("available_slots")
    val availableSlots: Int = 0,

    @SerializedName("status")
    var status: ShiftStatus? = if (isActive) ShiftStatus.ACTIVE else ShiftStatus.UNKNOWN,

    @SerializedName("type")
    var type: ShiftType = ShiftType.FREELANCE
) : Parcelable {

    // Reads the fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt(),
        ShiftCategory.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ShiftStatus.valueOf(parcel.readString()!!),
        ShiftType.valueOf(parcel.readString()!!)
    ) {
    }

    /**
     * Each read builds a fresh Calendar, so a caller can change the returned instance without
     * touching the shift or other callers' copies.
     */
    val startTimeCalendar: Calendar get() {
        val calendar = Calendar.getInstance()
        calendar.timeInSeconds = startTime
        return calendar
    }

    val endTimeCalendar: Calendar get() {
        val calendar = Calendar.getInstance()
        calendar.timeInSeconds = endTime
        return calendar
    }

    val isStarted: Boolean get() {
        return status == ShiftStatus.STARTED
    }

    fun isCMart(): Boolean {
        return category == ShiftCategory.CMART
    }

    fun isMilk(): Boolean {
        return category == ShiftCategory.MILK
    }

    fun isNormal(): Boolean {
        return category == ShiftCategory.NORMAL
    }

    /**
     * Uses identity comparison, which for enum constants gives the same result as equality.
     */
    val isFixedSalaried: Boolean get() {
        return type === ShiftType.FULL_TIME || type === ShiftType.PART_TIME
    }

    /**
     * The time window is half-open: with startTime 100 and endTime 200, this returns true at 100
     * and 199 but false at 200, and false at any time once status is STARTED.
     */
    fun canStart(): Boolean {
        val timeNow = Calendar.getInstance().timeInSeconds
        return status != ShiftStatus.STARTED
                && timeNow >= startTime
                && timeNow < endTime
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(shiftId)
        parcel.writeLong(riderId)
        parcel.writeLong(hotspotId)
        parcel.writeString(hotspotName)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeLong(expiryTime)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(totalSlots)
        parcel.writeString(category.name)
        parcel.writeInt(if (isDropped) 1 else 0)
        parcel.writeInt(availableSlots)
        // Writing a 1 or 0 flag before the name lets the reading side restore a null status, since
        // it checks this int before reading any string.
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(status?.name)
        }
        parcel.writeString(type.name)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiderShift> =
            object : Parcelable.Creator<RiderShift> {
                override fun createFromParcel(parcel: Parcel): RiderShift {
                    return RiderShift(parcel)
                }

                override fun newArray(size: Int): Array<RiderShift?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
