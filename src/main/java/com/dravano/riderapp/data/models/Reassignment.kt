/*
 * Carries a total amount and a count of reassigned orders, read from JSON by Gson.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class Reassignment(
    @SerializedName("total_amount")
    val totalAmount: Double = 0.0,
    @SerializedName("re_assign_order_count")
    val reAssignOrderCount: Int = 0
)
