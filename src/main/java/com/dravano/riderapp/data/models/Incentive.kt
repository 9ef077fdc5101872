/*
 * Maps a JSON object with space-separated keys onto four incentive metrics. Each metric has an
 * integer value, a description, a score and a criteria number.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep these defaults. The annotation strings must match the JSON keys
 * exactly, including spaces and case such as "HandOver".
 */
data class Incentive(
    @SerializedName("Back To Base") val backToBase: Int = 0,
    @SerializedName("Back To Base Desc") val backToBaseDesc: String = "",
    @SerializedName("Back To Base Score") val backToBaseScore: Double = 0.0,
    @SerializedName("Back To Base Criteria") val backToBaseCriteria: Double = 0.0,
    @SerializedName("On Time Drop Off") val onTimeDropOff: Int = 0,
    @SerializedName("On Time Drop Off Desc") val onTimeDropOffDesc: String = "",
    @SerializedName("On Time Drop Off Score") val onTimeDropOffScore: Double = 0.0,
    @SerializedName("On Time Drop Off Criteria") val onTimeDropOffCriteria: Double = 0.0,
    @SerializedName("HandOver Time") val handoverTime: Int = 0,
    @SerializedName("HandOver Time Desc") val handoverTimeDesc: String = "",
    @SerializedName("HandOver Time Score") val handoverTimeScore: Double = 0.0,
    @SerializedName("HandOver Time Criteria") val handoverTimeCriteria: Double = 0.0,
    @SerializedName("Wait At Customer") val waitAtCustomer: Int = 0,
    @SerializedName("Wait At Customer Desc") val waitAtCustomerDesc: String = "",
    @SerializedName("Wait At Customer Score") val waitAtCustomerScore: Double = 0.0,
    @SerializedName("Wait At Customer Criteria") val waitAtCustomerCriteria: Double = 0.0
)
