/*
 * Holds a minimum-guarantee record whose fields Gson maps from the snake_case JSON keys named in
 * each annotation.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Building one in Kotlin requires workedHours; the timestamps default to -1 and guaranteePay to
 * the string "0".
 */
data class MinimumGuarantee(
    @SerializedName("start_at") val startAt: Long = -1,
    @SerializedName("close_at") val closeAt: Long = -1,
    @SerializedName("worked_hours") val workedHours: Double,
    @SerializedName("guarantee_pay") val guaranteePay: String = "0"
)
