/*
 * Holds one week's rider earnings, bonus settings and order count, read by Gson from snake_case
 * JSON keys with empty or zero defaults. The two Long timestamps have no JSON key and are filled
 * afterwards through setStartEndDateTime.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class RiderWeeklyEarnings(

    @SerializedName("start_date")
    val startDate: String = "",

    @SerializedName("end_date")
    val endDate: String = "",

    @SerializedName("earning")
    val earning: Int = 0,

    @SerializedName("payout")
    val payout: Int = 0,

    @SerializedName("net_hours")
    val netHours: String = "",

    @SerializedName("weekly_bonus")
    val weeklyBonus: Int = 0,

    @SerializedName("total_orders")
    val totalOrders: Int = 0,

    @SerializedName("bonus_configurations")
    val bonusConfigurationsList: List<BonusConfiguration> = emptyList(),

    var startDateTime: Long = 0L,

    var endDateTime: Long = 0L
) {

    /**
     * Sets both timestamps in one call; until it runs, both stay 0L.
     */
    fun setStartEndDateTime(startDateTime: Long, endDateTime: Long) {
        this.startDateTime = startDateTime
        this.endDateTime = endDateTime
    }

}
