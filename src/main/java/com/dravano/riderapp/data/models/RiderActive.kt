/*
 * Holds an id, an order id, a mobile number, a name and an optional status string for a rider
 * entry. Gson can read it from JSON, and it can be passed as an Android Parcel. The Parcel
 * constructor reads fields in the same order that writeToParcel writes them. CREATOR lets Android
 * rebuild instances.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class RiderActive(
    @SerializedName("id")
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("order_id")
    var orderId: Long = 0,
    @SerializedName("mobile_number")
    val mobileNumber: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("status_string")
    val status: String? = null
) : Parcelable {

    /**
     * Only status may come back as null. The !! on the other strings throws if a null was
     * parcelled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(orderId)
        parcel.writeString(mobileNumber)
        parcel.writeString(name)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiderActive> {
            override fun createFromParcel(parcel: Parcel): RiderActive {
                return RiderActive(parcel)
            }

            override fun newArray(size: Int): Array<RiderActive?> {
                return arrayOfNulls(size)
            }
        }
    }
}
