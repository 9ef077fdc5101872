/*
 * Gson-mapped entry of the FuelData earnings list, holding a name and a numeric bonus, with
 * coverage and type kept as plain strings.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class FuelEarnings(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("bonus")
    val bonus: Double = 0.0,
    @SerializedName("user_coverage")
    val user_coverage: String= "",

    @SerializedName("type")
    val type: String = "",

    )
