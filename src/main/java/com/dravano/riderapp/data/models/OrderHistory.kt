/*
 * Summarizes one date's orders with count, earnings, hours as text and that day's order list;
 * every field has a default, so absent JSON keys leave zero or empty values.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class OrderHistory(

    @SerializedName("date")
    val date: String = "",

    @SerializedName("order_count")
    val ordersCount: Int = 0,

    @SerializedName("earning")
    val earning: Double = 0.00,

    @SerializedName("hours")
    val hours: String = "",

    @SerializedName("order_history")
    val eachDayOrdersHistoryList: List<EachDayOrdersHistory> = emptyList()
)
