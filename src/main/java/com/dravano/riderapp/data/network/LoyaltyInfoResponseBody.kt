/*
 * Holds a rider's loyalty figures as integers read from snake_case JSON keys: lifetime,
 * previous-month and current-month points, the balance, and the rider and curr_tier values. As a
 * data class, it compares and copies by all seven fields.
 */
package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

data class LoyaltyInfoResponseBody(
    @SerializedName("id")
    val id: Int,
    @SerializedName("lifetime_points")
    val lifetime_points: Int,
    @SerializedName("prev_month_points")
    val prev_month_points: Int,
    @SerializedName("curr_month_points")
    val curr_month_points: Int,
    @SerializedName("points_balance")
    val points_balance: Int,
    @SerializedName("rider")
    val rider: Int,
    @SerializedName("curr_tier")
    val curr_tier: Int

)
