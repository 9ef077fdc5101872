/*
 * Pairs a per-hour breakdown list with a total-hours string.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key hour_breakdown fills hourBreakdownList.
 */
data class WorkHoursData(
    @SerializedName("hour_breakdown")
    val hourBreakdownList: List<HourBreakdown> = emptyList(),
    @SerializedName("total_hours")
    val totalHours: String = ""
)
