/*
 * Groups failed orders with their totals, reading the JSON keys failed_order_data, total_amount
 * and total_failed_orders into shorter property names; it has no success flag.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.FailedOrder
import com.google.gson.annotations.SerializedName

class FailedOrderDetail(
    @SerializedName("failed_order_data") val failedOrderList: List<FailedOrder>,
    @SerializedName("total_amount") val amount: Double,
    @SerializedName("total_failed_orders") val orderCount: Int
)
