/*
 * Processes a milk cluster order notification only when loadAuthUser finds a signed-in user;
 * otherwise it logs an error and drops it.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.data.models.MilkOrderDataWrapper
import timber.log.Timber

internal suspend fun PushNotificationManager.processMilkClusterOrderNotificationIfAuthUser(
    data: MilkOrderDataWrapper, message: String
) {
    if (userRepository.loadAuthUser() != null) {
        processMilkClusterOrderNotification(data, message)
    } else {
        // Because order is nullable, the log can read "order = null".
        Timber.e("Failed to find auth user. Aborting for order = ${data.order?.id}")
    }
}
