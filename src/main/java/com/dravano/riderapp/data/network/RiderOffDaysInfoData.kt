/*
 * Models a rider's off-day and leave summary. Gson decodes it from JSON through the SerializedName
 * keys, and it can pass between Android components as a Parcelable. The outer class and its nested
 * Leave each write their fields into a Parcel in a fixed order, and each CREATOR reads them back
 * in that same order. The outer writer and creator hand every non-null list element to Leave's own
 * writer and creator. Any change to field order, count or presence markers must be made in both
 * the writer and the creator at once, or every later read shifts out of step.
 */
package com.dravano.riderapp.data.network

import android.os.Parcel
import android.os.Parcelable
import com.dravano.riderapp.data.enums.LeaveCalenderDayStatus
import com.google.gson.annotations.SerializedName

data class RiderOffDaysInfoData(
    @SerializedName("disable_days")
    val disableDays: List<String>? = null,
    @SerializedName("leaves")
    val leaves: List<Leave?>? = null,
    @SerializedName("monthly_leaves")
    val monthlyLeaves: Int? = null,
    @SerializedName("past_leaves")
    val pastLeaves: List<Leave?>? = null,
    @SerializedName("remaining_leaves")
    val remainingLeaves: Int? = null,
    @SerializedName("taken_leaves")
    val takenLeaves: Int? = null,
    @SerializedName("upcoming_leaves")
    val upcomingLeaves: List<Leave?>? = null
) : Parcelable {
    /**
     * Leave is one leave entry. leaveCalenderDayStatus has no SerializedName, so Gson matches it
     * by its field name. It is the only var, so it can be reassigned after construction.
     */
    data class Leave(
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("off_date")
        val offDate: String? = null,
        @SerializedName("rider")
        val rider: Int? = null,
        var leaveCalenderDayStatus: LeaveCalenderDayStatus
    ) : Parcelable {

        /**
         * Writes fields in constructor order, and each nullable Int gets a 0/1 marker first. For
         * example, id = null and rider = 7 write createdAt, 0, offDate, 1, 7, then the status
         * name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createdAt)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(offDate)
            if (rider == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rider)
            }
            // The enum travels as its name, and createFromParcel turns it back with valueOf, which
            // throws if no constant has that name.
            parcel.writeString(leaveCalenderDayStatus.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Leave> {
            /**
             * Arguments are evaluated in order, matching writeToParcel. Each marker read decides
             * whether the next int is consumed, so reading one int too many or too few would shift
             * every later field.
             */
            override fun createFromParcel(parcel: Parcel): Leave {
                return Leave(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    LeaveCalenderDayStatus.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Leave?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Nullable values and lists are preceded by a 0/1 presence marker; list elements carry their own marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list on its own, so no marker is written;
        // createStringArrayList returns null for it.
        parcel.writeStringList(disableDays)
        if (leaves == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the creator knows how many to read. For
            // example, [a, null] writes 1, 2, 1, a's fields, 0.
            parcel.writeInt(leaves.size)
            for (leave in leaves) {
                if (leave == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Leave's fields follow directly after the 1 marker, so Leave.CREATOR must be
                    // called at exactly this point when reading.
                    leave.writeToParcel(parcel, flags)
                }
            }
        }
        if (monthlyLeaves == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(monthlyLeaves)
        }
        if (pastLeaves == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pastLeaves.size)
            for (leave in pastLeaves) {
                if (leave == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    leave.writeToParcel(parcel, flags)
                }
            }
        }
        if (remainingLeaves == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingLeaves)
        }
        if (takenLeaves == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(takenLeaves)
        }
        if (upcomingLeaves == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upcomingLeaves.size)
            for (leave in upcomingLeaves) {
                if (leave == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    leave.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiderOffDaysInfoData> {
        override fun createFromParcel(parcel: Parcel): RiderOffDaysInfoData {
            // Reads must mirror writeToParcel: disableDays, leaves, monthlyLeaves, pastLeaves,
            // remainingLeaves, takenLeaves, upcomingLeaves.
            val disableDays = parcel.createStringArrayList()
            val leaves = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The capacity comes from the stored size. Null elements are added back as null
                // entries, so the list length and positions match what was written.
                val list = ArrayList<Leave?>(size)
                for (i in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else Leave.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val monthlyLeaves = if (parcel.readInt() == 0) null else parcel.readInt()
            val pastLeaves = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Leave?>(size)
                for (i in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else Leave.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val remainingLeaves = if (parcel.readInt() == 0) null else parcel.readInt()
            val takenLeaves = if (parcel.readInt() == 0) null else parcel.readInt()
            val upcomingLeaves = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Leave?>(size)
                for (i in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else Leave.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return RiderOffDaysInfoData(
                disableDays,
                leaves,
                monthlyLeaves,
                pastLeaves,
                remainingLeaves,
                takenLeaves,
                upcomingLeaves
            )
        }

        override fun newArray(size: Int): Array<RiderOffDaysInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
