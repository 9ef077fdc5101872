/*
 * Gson-mapped earnings entry with a name, optional description, amount and hours text, a detail
 * flag, and a weekly breakdown list read from the detail field.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class AllEarnings(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("amount")
        val amount: Float? = null,
        @SerializedName("hours")
        val hours: String? = null,

        @SerializedName("is_detail_available")
        val isDetailAvailable: Boolean = false,
        @SerializedName("detail")
        val weeklyBreakdownList: List<WeeklyBreakdown>? = listOf()
)
