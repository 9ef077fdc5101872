/*
 * Holds one order's number and total amount from JSON, defaulting to empty text and 0.0.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class EachDayOrdersHistory(
    @SerializedName("order_number")
    val orderNumber: String = "",
    @SerializedName("total_amount")
    val totalAmount: Double = 0.0)
