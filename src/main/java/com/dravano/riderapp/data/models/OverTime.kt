/*
 * Holds one day's overtime figures read from JSON, and is Serializable.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OverTime(
    @SerializedName("total_over_time") val totalOverTime: String = "",
    @SerializedName("over_time_pay") val overTimePay: Double = 0.0,
    @SerializedName("date") val date: String = ""
) : Serializable {
    /**
     * Passes date, total overtime and pay, in that order, to the generic subscreen model.
     */
    fun convertToWrapperClass() =
            EarningDetailGenericSubscreenModel(date, totalOverTime, overTimePay)
}
