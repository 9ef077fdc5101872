package com.dravano.riderapp.data.bo

import com.google.gson.annotations.SerializedName

/**
 * Main data structure that we receive when we get new order assignment push notification.
 */
data class PushNotificationOrderDataWrapperForWindowsAssignment(
    @field:SerializedName("reject_timer")
    val rejectTimer: Int = 60,
    @field:SerializedName("order")
    val ordersList: List<PushNotificationOrderDataForWindowsAssignment>? = null,
    @field:SerializedName("force_assign")
    val isForceAssign: Boolean = true,
    @field:SerializedName("alert")
    val alert: String =""
)
