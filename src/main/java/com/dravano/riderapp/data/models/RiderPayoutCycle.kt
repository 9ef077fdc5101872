/*
 * Holds one payout cycle's id and its start and end dates, kept as unparsed JSON strings.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class RiderPayoutCycle(
    @SerializedName("id")
    val id: Int=0,
    @SerializedName("start_date")
    val startDate: String="",
    @SerializedName("end_date")
    val endDate: String=""
)
