/*
 * Describes one entry of a loyalty order breakdown, with fields read from the matching JSON keys.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only points is required; every other field is nullable, and logType defaults to UNKNOWN when the
 * constructor is called without it.
 */
data class LoyaltyOrderBreakDownItem(
    @SerializedName("created_at")
    val createdAt: Int? = null,
    @SerializedName("delivered_distance")
    val deliveredDistance: Double? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("log_type")
    val logType: OrderBreakDownLogType? = OrderBreakDownLogType.UNKNOWN,
    @SerializedName("multiplier")
    val multiplier: Double? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("points")
    val points: Int,
    @SerializedName("score")
    val score: Int? = null
)
