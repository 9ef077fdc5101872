/*
 * Holds one date's fuel summary for Gson: total fuel amount, total distance in km and the
 * per-order FuelOrderData entries.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * orders_data is read from the JSON key "order's data", which has an apostrophe and a space rather
 * than snake_case.
 */
data class NewFuelData(
    @SerializedName("date") val date: String="",
    @SerializedName("total_fuel_amount") val total_fuel_amount: Double=0.0,
    @SerializedName("total_distance_km") val total_distance_km: Double=0.0,
    @SerializedName("order's data") val orders_data: List<FuelOrderData> = emptyList()
)
