/*
 * Payout summary from JSON, holding the total earning, the order count and the order history,
 * which default to zero and empty.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class PayoutEarnings(
    @SerializedName("earning") val earning: Double = 0.0,
    @SerializedName("order_count") val ordersCount: Int = 0,
    @SerializedName("order_history") val ordersHistoryList: List<OrderHistory> = emptyList()
)
