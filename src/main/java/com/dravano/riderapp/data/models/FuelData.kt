/*
 * Gson-mapped fuel summary that pairs a list of FuelEarnings entries with allowance,
 * delivered-order and distance totals. Each value is read from its @SerializedName key, which can
 * differ from the Kotlin name, such as earnings for fuelEarningsList.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class FuelData(
    @SerializedName("earnings")
    val fuelEarningsList: List<FuelEarnings> = emptyList(),

    @SerializedName("fuel_allowance")
    val fuel_allowance: Double = 0.0,

    @SerializedName("total_delivered_orders")
    val total_delivered_orders: Int = 0,

    @SerializedName("delivered_orders_percent")
    val delivered_orders_percent: Float = 0.0f,

    @SerializedName("total_distance")
    val total_distance: Float = 0.0f,

    @SerializedName("total_allowance")
    val total_allowance: Double = 0.0,
)
