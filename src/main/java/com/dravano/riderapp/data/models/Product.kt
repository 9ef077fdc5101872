/*
 * Holds one order line item, read from JSON by Gson through the SerializedName keys, and flattened
 * into an Android Parcel so it can be passed between components. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Each nullable price is preceded by an
 * int presence flag. CREATOR is what Android calls to rebuild a Product from a parcel.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * When no id is supplied, each instance gets a new random UUID string, so two products built with
 * defaults get different ids.
 */
data class Product(
    @SerializedName("id")
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("order_id")
    var orderId: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("instructions")
    val instructions: String? = "",
    @SerializedName("option_string")
    val option: String? = "",
    @SerializedName("price_excl_tax")
    val priceExclusiveTax: Double? = 0.00,
    @SerializedName("price_incl_tax")
    val priceInclusiveTax: Double? = 0.00,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("quantity_unit")
    val quantity_unit: String = ""
) : Parcelable {

    /**
     * Reads fields back in the order writeToParcel wrote them. The !! on id, title and
     * quantity_unit throws if a null string was parcelled. Each price reads its flag first, so a
     * flag of 0 yields null without consuming a double.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(orderId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(instructions)
        parcel.writeString(option)
        // A flag of 0 marks a null price. A flag of 1 means a double follows.
        if (priceExclusiveTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceExclusiveTax)
        }
        if (priceInclusiveTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceInclusiveTax)
        }
        parcel.writeInt(quantity)
        parcel.writeString(quantity_unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
