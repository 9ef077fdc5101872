/*
 * Carries wallet amounts read from JSON along with the related orders.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.bo.Order
import com.google.gson.annotations.SerializedName

/**
 * Amounts are kept as strings; orders has no SerializedName, so its property name is its key.
 */
data class Wallet(
    @SerializedName("total_init_amount") val initiatedAmount: String = "0",
    @SerializedName("amount_to_receive") val receivableAmount: String = "0",
    val orders: List<Order> = listOf()
)
