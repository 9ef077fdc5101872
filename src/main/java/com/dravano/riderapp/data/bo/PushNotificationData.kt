/*
 * Generic push payload made of an action, alert text and optional typed data, all with defaults.
 */
package com.dravano.riderapp.data.bo

import com.dravano.riderapp.data.enums.PushNotificationAction

data class PushNotificationData<T>(
    val action: PushNotificationAction = PushNotificationAction.UNKNOWN,
    val alert: String = "",
    val data: T? = null
)
