/*
 * Processes a confirm order notification only when loadAuthUser finds a signed-in user; otherwise
 * it logs an error and drops the notification.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.data.bo.PushNotificationOrderDataWrapper
import timber.log.Timber

internal suspend fun PushNotificationManager.processConfirmOrderNotificationIfAuthUser(
    orderData: PushNotificationOrderDataWrapper
) {
    if (userRepository.loadAuthUser() != null) {
        processConfirmOrderNotification(orderData)
    } else {
        // Because order is nullable, the log can read "order = null".
        Timber.e("Failed to find auth user. Aborting for order = ${orderData.order?.id}")
    }
}
