/*
 * Carries one back-to-base log entry (task, log time, coordinates and accuracy) and implements
 * Parcelable by hand so an Android Parcel can carry it.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable

data class BackToBase (
    val task: Int = 0,
    val log_time: Long = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val location_accuracy: Float = 0f,
) : Parcelable{

    /**
     * A Parcel is read back by position, so this write order must match the read order in
     * createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(task)
        parcel.writeLong(log_time)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeFloat(location_accuracy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackToBase> {
        /**
         * Reads the fields in the order writeToParcel wrote them, with latitude before longitude.
         */
        override fun createFromParcel(parcel: Parcel): BackToBase {
            return BackToBase(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<BackToBase?> {
            return arrayOfNulls(size)
        }
    }
}
