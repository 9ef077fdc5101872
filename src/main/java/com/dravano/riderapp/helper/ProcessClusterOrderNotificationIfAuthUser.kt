/*
 * Processes a cluster order notification only when loadAuthUser finds a signed-in user; otherwise
 * it logs an error and drops the notification.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.data.models.TiffinOrderDataWrapper
import timber.log.Timber

internal suspend fun PushNotificationManager.processClusterOrderNotificationIfAuthUser(
    data: TiffinOrderDataWrapper, message: String
) {
    if (userRepository.loadAuthUser() != null) {
        processClusterOrderNotification(data, message)
    } else {
        // Because order is nullable, the log can read "order = null".
        Timber.e("Failed to find auth user. Aborting for order = ${data.order?.id}")
    }
}
