package com.dravano.riderapp.data.bo

/**
 * Main data structure that we receive when we get new order assignment push notification.
 */
data class PushNotificationOrderDataWrapper(
    val rejectTimer: Int = 60,
    val order: PushNotificationOrderData? = null,
    var isForceAssign: Boolean = true
)
