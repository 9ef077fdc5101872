/*
 * Pairs a date with an hours value, both kept as raw JSON strings.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class HourBreakdown(
    @SerializedName("date") val date: String = "",
    @SerializedName("hours") val hours: String = ""
)
