/*
 * Models an order-linked location with coordinates and an address; subclasses such as Pickup
 * override getCompleteAddress to prepend their own detail.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

open class Place(
    @SerializedName("id") val id: String = UUID.randomUUID().toString(),
    @SerializedName("order_id") var orderId: Long = 0,
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0,
    @SerializedName("address") val address: String = "",
    @SerializedName("city") val city: String = ""
) : Serializable {
    /**
     * Joins address and city with ", ", so Main St and Springfield give "Main St, Springfield".
     */
    open fun getCompleteAddress(): String {
        return "$address, $city"
    }
}
