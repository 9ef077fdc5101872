/*
 * Pairs an order-count threshold with a bonus amount, both zero when absent.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class BonusConfiguration(
    @SerializedName("order_count_threshold")
    val orderCountThreshold: Int = 0,
    @SerializedName("bonus_amount")
    val bonusAmount: Int = 0,
)
