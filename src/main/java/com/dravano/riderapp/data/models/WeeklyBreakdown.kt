/*
 * Describes one week of earnings parsed from JSON: a date range, order count, hours, and money
 * components alongside a payout figure.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default; only netHours is nullable, and the dates stay raw strings.
 */
data class WeeklyBreakdown(
    @SerializedName("start_date") val startDate: String = "",
    @SerializedName("end_date") val endDate: String = "",
    @SerializedName("total_orders") val totalOrders: Int = 0,
    @SerializedName("earning") val earning: Float = 0f,
    @SerializedName("status") val status: String = "",
    @SerializedName("net_hours") val netHours: String? = null,
    @SerializedName("penalty") val penalty: Float = 0f,
    @SerializedName("fuel_allowance") val fuelAllowance: Float = 0f,
    @SerializedName("weekly_bonus") val weeklyBonus: Float = 0f,
    @SerializedName("payout") val payout: Float = 0f
)
