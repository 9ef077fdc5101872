/*
 * Describes a no-show penalty group for Gson: name, amount, penalty count, an action string and
 * its NoShowDetail entries.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * The detail list is read from the JSON key "data"; built directly, a NoShow has isDetailAvailable
 * false and an empty list.
 */
data class NoShow(
    @SerializedName("name") val name: String = "",
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("penalty_count") val penaltyCount: Int = 0,
    @SerializedName("is_detail_available") val isDetailAvailable: Boolean = false,
    @SerializedName("action") val action: String = "",
    @SerializedName("data") val noShowDetailList: List<NoShowDetail> = emptyList()
)
