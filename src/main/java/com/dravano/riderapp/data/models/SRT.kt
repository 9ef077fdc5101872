/*
 * Carries an order id, an action code and a radius, read by Gson from JSON and passed between
 * Android components as a Parcelable.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SRT(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("action")
    val action: Int,
    @SerializedName("radius")
    val radius: Int
): Parcelable {

    /**
     * Writes a Long then two Ints; createFromParcel must read in the same order, or action and
     * radius swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeInt(action)
        parcel.writeInt(radius)
    }

    /**
     * Zero means no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SRT> {
        override fun createFromParcel(parcel: Parcel): SRT {
            return SRT(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SRT?> {
            return arrayOfNulls(size)
        }
    }
}
