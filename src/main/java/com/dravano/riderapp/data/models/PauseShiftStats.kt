/*
 * Carries pause-shift allowance figures from JSON and implements Parcelable by hand. writeToParcel
 * and createFromParcel must keep the same field order: minutesAllowed, then remaining, taken and
 * totalTime.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PauseShiftStats(
    @SerializedName("minutes_allowed") val minutesAllowed: String? = null,
    @SerializedName("remaining") val remaining: Long? = null,
    @SerializedName("taken") val taken: Long? = null,
    @SerializedName("total_time") val totalTime: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(minutesAllowed)
        // Each nullable Long is written as a presence flag, 0 or 1, and the value follows only
        // when it is present, so a null survives the round trip.
        if (remaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(remaining)
        }
        if (taken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(taken)
        }
        if (totalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable contract
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PauseShiftStats> {
        override fun createFromParcel(parcel: Parcel): PauseShiftStats {
            // For each Long it reads the flag and takes the next long only when the flag is
            // nonzero, mirroring writeToParcel.
            return PauseShiftStats(
                parcel.readString(),
                parcel.readInt().let { newInt -> if (newInt == 0) null else parcel.readLong() },
                parcel.readInt().let { newInt -> if (newInt == 0) null else parcel.readLong() },
                parcel.readInt().let { newInt -> if (newInt == 0) null else parcel.readLong() },
            )
        }

        override fun newArray(size: Int): Array<PauseShiftStats?> {
            return arrayOfNulls(size)
        }
    }
}
