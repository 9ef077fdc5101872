/*
 * Records an order's bin number, bag count and label, with Gson names for JSON, and implements
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order: id, order id, bin number, a presence flag with the bag count, then label.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class OrderBinning(
    @SerializedName("id")
    val id: String = UUID.randomUUID().toString(),

    @SerializedName("order_id")
    var orderId: Long = 0L,

    @SerializedName("bin_number")
    val binNumber: String? = "",

    @SerializedName("bags_count")
    val bagsCount: Int? = 0,

    @SerializedName("label")
    val label: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(orderId)
        parcel.writeString(binNumber)
        // A presence flag precedes the nullable bag count
        if (bagsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bagsCount)
        }
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderBinning> {
        override fun createFromParcel(parcel: Parcel): OrderBinning {
            return OrderBinning(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderBinning?> {
            return arrayOfNulls(size)
        }
    }
}
