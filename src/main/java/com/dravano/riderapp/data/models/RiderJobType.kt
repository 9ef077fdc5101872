/*
 * Describes a rider job type and its work-hour slots, read from JSON through Gson's SerializedName
 * keys and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must stay in exact step. Each nullable number is preceded by an int flag, 0 for
 * null or 1 followed by the value, while strings are written directly. WorkHour uses the same
 * scheme and is written inline inside the parent's parcel, so reordering fields in either writer
 * means changing the matching reader.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RiderJobType(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("work_hours") val workHours: List<WorkHour>? = null,
    @SerializedName("work_hours_per_day") val workHoursPerDay: Double? = null
) : Parcelable {


    /**
     * Kotlin evaluates arguments left to right, so each read takes the next value in the order
     * writeToParcel wrote it; for id = 7 the reader takes flag 1 then 7, for a null id it takes
     * only the 0 flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Elements are written with a presence flag and may be null
            val size = parcel.readInt()
            val list = ArrayList<WorkHour?>(size)
            for (i in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else WorkHour.CREATOR.createFromParcel(parcel))
            }
            @Suppress("UNCHECKED_CAST")
            list as List<WorkHour>
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )


    /**
     * Writes each field as flag then value; the work-hours list goes out as flag, size, then for
     * each element a flag followed by that WorkHour's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(id==null)
            parcel?.writeInt(0)
        else {
            parcel?.writeInt(1)
            parcel?.writeInt(id)
        }
        parcel?.writeString(name)

        if(workHours==null)
            parcel?.writeInt(0)
        else {
            parcel?.writeInt(1)
            val size = workHours.size
            parcel?.writeInt(size)

            for (element in workHours){
                if (element==null)  parcel?.writeInt(0)
                else{
                    parcel?.writeInt(1)
                    element.writeToParcel(parcel,flags)
                }
            }
        }

        if(workHoursPerDay==null)
            parcel?.writeInt(0)
        else {
            parcel?.writeInt(1)
            parcel?.writeDouble(workHoursPerDay)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR field, and naming the companion CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<RiderJobType> {
        override fun createFromParcel(parcel: Parcel): RiderJobType {
            return RiderJobType(parcel)
        }

        override fun newArray(size: Int): Array<RiderJobType?> {
            return arrayOfNulls(size)
        }
    }

    data class WorkHour(
        @SerializedName("end_time") val endTime: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("job_type") val jobType: Int? = null,
        @SerializedName("start_time") val startTime: String? = null,
        @SerializedName("title") val title: String? = null
    ):Parcelable {
        /**
         * Reads endTime, id, jobType, startTime and title in writeToParcel's order; each of the
         * two nullable ints takes a flag before its value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(endTime)
            if(id==null)
                parcel?.writeInt(0)
            else {
                parcel?.writeInt(1)
                parcel?.writeInt(id)
            }
            if(jobType==null)
                parcel?.writeInt(0)
            else {
                parcel?.writeInt(1)
                parcel?.writeInt(jobType)
            }
            parcel?.writeString(startTime)
            parcel?.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WorkHour> {
            override fun createFromParcel(parcel: Parcel): WorkHour {
                return WorkHour(parcel)
            }

            override fun newArray(size: Int): Array<WorkHour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
