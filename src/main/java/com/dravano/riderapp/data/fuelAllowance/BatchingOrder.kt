/*
 * Holds fuel allowance data for one batching order. It has an order number, fuel price and
 * distance totals, and twenty numbered location, distance and price slots with mutable defaults of
 * null or 0.0. It is Parcelable, but only a single marker int crosses the parcel. A receiver gets
 * an instance whose fields hold their declared defaults. FuelItem holds it as one of its two order
 * kinds.
 */
package com.dravano.riderapp.data.fuelAllowance

import android.os.Parcel
import android.os.Parcelable

class BatchingOrder : Parcelable {
    var orderNo: String? = null
    /**
     * Nothing in this class computes this value from the numbered price slots; callers set it
     * directly.
     */
    var totalFuelPrice = 0.0
    var totalTravelledDistance = 0.0
    var location1: String? = null
    /**
     * Each distanceN and priceN pairs with locationN only by its shared suffix; unused slots keep
     * 0.0 and null.
     */
    var distance1 = 0.0
    var price1 = 0.0
    var location2: String? = null
    var distance2 = 0.0
    var price2 = 0.0
    var location3: String? = null
    var distance3 = 0.0
    var price3 = 0.0
    var location4: String? = null
    var distance4 = 0.0
    var price4 = 0.0
    var location5: String? = null
    var distance5 = 0.0
    var price5 = 0.0
    var location6: String? = null
    var distance6 = 0.0
    var price6 = 0.0
    var location7: String? = null
    var distance7 = 0.0
    var price7 = 0.0
    var location8: String? = null
    var distance8 = 0.0
    var price8 = 0.0
    var location9: String? = null
    var distance9 = 0.0
    var price9 = 0.0
    var location10: String? = null
    var distance10 = 0.0
    var price10 = 0.0
    var location11: String? = null
    var distance11 = 0.0
    var price11 = 0.0
    var location12: String? = null
    var distance12 = 0.0
    var price12 = 0.0
    var location13: String? = null
    var distance13 = 0.0
    var price13 = 0.0
    var location14: String? = null
    var distance14 = 0.0
    var price14 = 0.0
    var location15: String? = null
    var distance15 = 0.0
    var price15 = 0.0
    var location16: String? = null
    var distance16 = 0.0
    var price16 = 0.0
    var location17: String? = null
    var distance17 = 0.0
    var price17 = 0.0
    var location18: String? = null
    var distance18 = 0.0
    var price18 = 0.0
    var location19: String? = null
    var distance19 = 0.0
    var price19 = 0.0
    var location20: String? = null
    var distance20 = 0.0
    var price20 = 0.0

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the order's fields are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BatchingOrder> {
        override fun createFromParcel(parcel: Parcel): BatchingOrder {
            // Reads the marker int that writeToParcel wrote, keeping reads in step with writes for
            // anything that follows in the same parcel.
            parcel.readInt()
            return BatchingOrder()
        }

        override fun newArray(size: Int): Array<BatchingOrder?> {
            return arrayOfNulls(size)
        }
    }
}
