/*
 * Holds one location fix together with battery and network state, mapped to JSON keys through Gson
 * and passed between Android components as a Parcelable. The Parcel constructor reads the ten
 * fields in the same fixed order that writeToParcel writes them. No null flags are used because
 * every field is non-null and defaults to zero, false or an empty string. Any change to field
 * order must be made in both places.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RiderLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    @SerializedName("location_accuracy")
    val accuracy: Float = 0f,
    val bearing: Float = 0f,
    val altitude: Double = 0.0,
    val provider: String = "",
    @SerializedName("log_time")
    val createdAt: Long = 0,
    @SerializedName("battery_health")
    val batteryHealth: Int = 0,
    @SerializedName("network_state")
    val networkState: String = "",
    var isUpdated: Boolean = false
) : Parcelable {
    /**
     * Both strings are read with !! because provider and networkState are non-null and are always
     * written as strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
        parcel.readDouble(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readDouble(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeFloat(accuracy)
        parcel.writeFloat(bearing)
        parcel.writeDouble(altitude)
        parcel.writeString(provider)
        parcel.writeLong(createdAt)
        parcel.writeInt(batteryHealth)
        parcel.writeString((networkState))
        // The boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if(isUpdated) 1  else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiderLocation> {
        override fun createFromParcel(parcel: Parcel): RiderLocation {
            return RiderLocation(parcel)
        }

        override fun newArray(size: Int): Array<RiderLocation?> {
            return arrayOfNulls(size)
        }
    }
}
