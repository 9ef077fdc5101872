/*
 * Gson-mapped order with fuel and distance totals and an optional list of FuelBatchingOrderData
 * legs.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * distance_order defaults to null rather than an empty list, so callers must null-check it.
 */
data class FuelOrderData(
    @SerializedName("order_number")
    val order_number: String = "",

    @SerializedName("total_fuel_amount")
    val total_fuel_amount: Double = 0.0,

    @SerializedName("total_distance_km")
    val total_distance_km: Double = 0.0,
    @SerializedName("distance_order")
    val distance_order: List<FuelBatchingOrderData>?=null
)
