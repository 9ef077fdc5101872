/*
 * Holds one vendor record parsed by Gson, with each property bound to a JSON key through
 * SerializedName.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key restaurant fills restaurantName, and both coordinates may be null.
 */
data class Vendor(
    @SerializedName("id")
    val id: Long,
    @SerializedName("city")
    val city: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("restaurant")
    val restaurantName: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null
)
