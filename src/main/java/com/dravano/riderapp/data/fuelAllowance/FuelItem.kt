/*
 * Wraps one fuel allowance entry, which can hold a NormalOrder, a BatchingOrder and a flag naming
 * its kind. It is Parcelable but writes only a marker int. A receiver therefore gets an item with
 * both orders null and the flag false.
 */
package com.dravano.riderapp.data.fuelAllowance

import android.os.Parcel
import android.os.Parcelable

class FuelItem : Parcelable {
    var normalOrder: NormalOrder? = null
    var batchingOrder: BatchingOrder? = null
    /**
     * Defaults to false. The flag is not tied to which order field is set; callers keep them
     * consistent.
     */
    var isBatchingOrder = false

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the item's fields are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FuelItem> {
        override fun createFromParcel(parcel: Parcel): FuelItem {
            // Reads back the single marker so the parcel position matches what writeToParcel
            // wrote.
            parcel.readInt()
            return FuelItem()
        }

        override fun newArray(size: Int): Array<FuelItem?> {
            return arrayOfNulls(size)
        }
    }
}
