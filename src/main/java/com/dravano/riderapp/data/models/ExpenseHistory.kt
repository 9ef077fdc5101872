/*
 * Records one expense entry read from JSON, with the amount kept as text and the creation time as
 * a Long.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.extensions.timeInSeconds
import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class ExpenseHistory(

    @SerializedName("amount")
    val amount: String = "0",

    @SerializedName("created_at")
    val createdAt: Long = 0L,

    @SerializedName("new_expense_type")
    val expenseType: Int = 0,

    @SerializedName("receipt_image")
    val receiptImage: String = "",

    @SerializedName("rider")
    val rider: Int = 0,

    @SerializedName("shift")
    val shift: Int = 0
) {
    /**
     * Builds a new Calendar on every read and sets it from createdAt through timeInSeconds, so
     * changes made to the returned Calendar are not kept.
     */
    val createdTimeCalendar: Calendar
        get() = Calendar.getInstance().also {
            it.timeInSeconds = createdAt
        }
}
