/*
 * Gson-mapped leg of a batched fuel order, holding a location, distance and amount; every field
 * has a default, so missing JSON keys keep it.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class FuelBatchingOrderData(
    @SerializedName("location")
    val location: String = "",
    @SerializedName("distance_KM")
    val distance_KM: Double = 0.0,
    @SerializedName("amount")
    val amount: Double = 0.0,

)
