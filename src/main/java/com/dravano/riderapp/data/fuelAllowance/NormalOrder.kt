/*
 * Holds fuel allowance data for a single, non-batched order, with an order number and fuel price
 * and distance totals. It is Parcelable, but only a marker int is written. A receiver gets an
 * instance with a null order number and both totals at 0.0.
 */
package com.dravano.riderapp.data.fuelAllowance

import android.os.Parcel
import android.os.Parcelable

class NormalOrder : Parcelable {
    var orderNo: String? = null
    var totalFuelPrice = 0.0
    var totalTravelledDistance = 0.0

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the order's fields are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<NormalOrder> {
        override fun createFromParcel(parcel: Parcel): NormalOrder {
            // Consumes the marker int so the reads match the single write in writeToParcel.
            parcel.readInt()
            return NormalOrder()
        }

        override fun newArray(size: Int): Array<NormalOrder?> {
            return arrayOfNulls(size)
        }
    }
}
