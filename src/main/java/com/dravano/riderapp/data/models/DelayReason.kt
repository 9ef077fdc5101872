/*
 * Pairs a numeric id with a reason text. Gson reads it from JSON, and it travels between Android
 * components as a Parcelable that writes the id and then the reason.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DelayReason(@SerializedName("id")
                       val id: Int,
                       @SerializedName("reason")
                       val reason: String) : Parcelable {
    /**
     * Reads in write order, int then string. The !! throws if the string comes back null, which
     * writeToParcel never writes because reason is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DelayReason> {
        override fun createFromParcel(parcel: Parcel): DelayReason {
            return DelayReason(parcel)
        }

        override fun newArray(size: Int): Array<DelayReason?> {
            return arrayOfNulls(size)
        }
    }
}
