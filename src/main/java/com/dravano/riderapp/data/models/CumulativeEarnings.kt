/*
 * Carries an earnings summary that Gson parses from JSON, each annotated field bound to its
 * snake_case key, plus a start and end time kept in mutable fields that one setter can fill in
 * after parsing.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and keys
 * missing from the JSON keep these defaults; counts and percentages are strings defaulting to "0".
 */
data class CumulativeEarnings(
        @SerializedName("total_orders") val totalOrders: String = "0",
        @SerializedName("earnings") val earnings: List<Earning> = listOf(),
        @SerializedName("hours") val hours: Double = 0.0,
        @SerializedName("total_distance") val totalDistance: Double = 0.0,
        @SerializedName("delivered_orders_percent") val deliveredOrdersPercent: String = "0",
        @SerializedName("total") val total: String = "0",
        @SerializedName("hours_percent") val hoursPercent: String = "0",
        @SerializedName("total_referred_riders") val totalReferredRiders: String = "0",
        @SerializedName("referral_eligible_riders") val eligibleRiders: String = "0",
        @SerializedName("criteria") val referralCriteria: String = "0",
        @SerializedName("fuel_allowance") val fuelAllowance: Double = 0.0,
        @SerializedName("expected_salary") val expectedSalary: Double = 0.0,
        @SerializedName("salary") val salary: Double = 0.0,
        var startDateTime: Long = 0L,
        var endDateTime: Long = 0L
        ) {

    /**
     * Assigns both bounds in one call without checking them, so an end before the start is stored
     * as given.
     */
    fun setStartEndDateTime(startDateTime: Long, endDateTime: Long) {
        this.startDateTime = startDateTime
        this.endDateTime = endDateTime
    }
}
