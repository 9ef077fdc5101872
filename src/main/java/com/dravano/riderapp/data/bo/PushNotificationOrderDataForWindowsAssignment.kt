/*
 * One order from a windows-assignment push, listed in
 * PushNotificationOrderDataWrapperForWindowsAssignment.ordersList; Gson maps "number" to
 * orderNumber and "amount_to_pay" to price, and pickup may be null.
 */
package com.dravano.riderapp.data.bo

import com.dravano.riderapp.data.models.Pickup
import com.google.gson.annotations.SerializedName

data class PushNotificationOrderDataForWindowsAssignment(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("number")
    val orderNumber: String,
    @field:SerializedName("qr_assignment")
    val qrAssignment: Boolean,
    @field:SerializedName("amount_to_pay")
    val price: Double,
    @field:SerializedName("pickup")
    val pickup: Pickup?,
)
