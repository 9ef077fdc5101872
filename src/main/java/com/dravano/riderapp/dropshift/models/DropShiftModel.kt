/*
 * Carries the id, start and end times, and hotspot name of one shift through an Intent, built from
 * either a Shift or a RiderShift. It implements Parcelable by hand, so writeToParcel and
 * createFromParcel must keep the same field order: a long, two serialized Dates, then a string.
 */
package com.dravano.riderapp.dropshift.models

import android.os.Parcel
import android.os.Parcelable
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.Shift
import java.util.Date

data class DropShiftModel(
    val shiftId: Long,
    val startTime: Date,
    val endTime: Date,
    val hotspot: String
) : Parcelable {

    constructor(obj: Shift) : this(
        shiftId = obj.id,
        startTime = obj.startTimeCalendar.time,
        endTime = obj.endTimeCalendar.time,
        hotspot = obj.hotspotName
    )

    constructor(obj: RiderShift) : this(
        shiftId = obj.id,
        startTime = obj.startTimeCalendar.time,
        endTime = obj.endTimeCalendar.time,
        hotspot = obj.hotspotName
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(shiftId)
        // Dates go in as Serializable objects, so each read has to cast back to Date in the same
        // position.
        out.writeSerializable(startTime)
        out.writeSerializable(endTime)
        out.writeString(hotspot)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DropShiftModel> {
        override fun createFromParcel(parcel: Parcel): DropShiftModel {
            return DropShiftModel(
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DropShiftModel?> {
            return arrayOfNulls(size)
        }
    }
}
