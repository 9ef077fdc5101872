/*
 * Gson-mapped wallet payload: both amounts stay as strings, with declared defaults of "0" and an
 * empty order list.
 */
package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

data class RiderWalletResponseBody(
    @SerializedName("total_init_amount") val initiatedAmount: String = "0",
    @SerializedName("amount_to_receive") val receivableAmount: String = "0",
    @SerializedName("orders") val orders: List<OrderResponse> = emptyList()
)
