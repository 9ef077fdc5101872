/*
 * Carries a prescription image reference tied to an order, read by Gson and written to an Android
 * Parcel by hand. A fresh random UUID string becomes the id unless JSON or the caller supplies
 * one.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class Prescription(
    @SerializedName("id")
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("order_id")
    var orderId: Long = 0,
    @SerializedName("image")
    val imageUrl: String = ""
) : Parcelable {

    /**
     * The write order id, orderId, imageUrl must match the read order in createFromParcel, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeLong(orderId)
            writeString(imageUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prescription> {
        override fun createFromParcel(parcel: Parcel): Prescription {
            // A null string in the parcel makes !! throw NullPointerException.
            return Prescription(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Prescription?> {
            return arrayOfNulls(size)
        }
    }
}
