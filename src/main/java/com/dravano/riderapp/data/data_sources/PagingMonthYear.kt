/*
 * Pairs a month label with its Date and makes the pair Parcelable by hand, writing and reading
 * both fields in a fixed order.
 */
package com.dravano.riderapp.data.data_sources

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class PagingMonthYear(
    val formatedDate: String,
    val date: Date
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formatedDate)
        // Date is written as a Serializable, so it travels as a serialized object.
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PagingMonthYear> {
            // Fields must be read in the order they were written, the string first and then the
            // date.
            override fun createFromParcel(parcel: Parcel): PagingMonthYear {
                // Throws if the string read back is null.
                return PagingMonthYear(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date
                )
            }

            override fun newArray(size: Int): Array<PagingMonthYear?> {
                return arrayOfNulls(size)
            }
        }
    }
}
